/*
 * Binds the about-us layout to typed fields: inflate builds the view tree under a LinearLayout
 * root and passes it to bind. bind looks up the tool bar include, then the app name text, then the
 * version text. It either returns a binding holding all three or throws, naming the first id it
 * could not find.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * The included tool bar is bound through LayoutToolBarBinding, whose root takes the include's id.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeLayoutToolBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeLayoutToolBar, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeLayoutToolBar = includeLayoutToolBar;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it on the view that failed; if
    // tvAppName is absent, the message names tvAppName.
    missingId: {
      id = R.id.includeLayoutToolBar;
      View includeLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeLayoutToolBar = LayoutToolBarBinding.bind(includeLayoutToolBar);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, binding_includeLayoutToolBar,
          tvAppName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
