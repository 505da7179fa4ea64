/*
 * Binds the settings layout: the included tool bar, two font radio buttons and the radio group,
 * all under a LinearLayout root. The inflate overloads inflate without attaching and pass the root
 * to bind. bind finds the views by id in a fixed order, stops at the first one missing and names
 * it in a NullPointerException. The tool bar is held as a nested LayoutToolBarBinding built from
 * the view at the include's id, so its inner views are reached through that field.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * The included tool bar is bound through LayoutToolBarBinding, whose root takes the include's id.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeLayoutToolBar;

  @NonNull
  public final RadioButton radioButtonFont1;

  @NonNull
  public final RadioButton radioButtonFont2;

  @NonNull
  public final RadioGroup radioGroupFont;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeLayoutToolBar, @NonNull RadioButton radioButtonFont1,
      @NonNull RadioButton radioButtonFont2, @NonNull RadioGroup radioGroupFont) {
    this.rootView = rootView;
    this.includeLayoutToolBar = includeLayoutToolBar;
    this.radioButtonFont1 = radioButtonFont1;
    this.radioButtonFont2 = radioButtonFont2;
    this.radioGroupFont = radioGroupFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters. attachToParent
    // true needs parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tool bar is looked up and bound first, so a missing include is reported before any
      // radio view is checked.
      id = R.id.includeLayoutToolBar;
      View includeLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolBar == null) {
        break missingId;
      }
      // The nested bind gets the include's view, not rootView, so the tool bar's views are
      // searched only under it.
      LayoutToolBarBinding binding_includeLayoutToolBar = LayoutToolBarBinding.bind(includeLayoutToolBar);

      // Each radio button is looked up by its own id under rootView, whether or not it sits inside
      // the group.
      id = R.id.radioButtonFont1;
      RadioButton radioButtonFont1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFont1 == null) {
        break missingId;
      }

      id = R.id.radioButtonFont2;
      RadioButton radioButtonFont2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFont2 == null) {
        break missingId;
      }

      id = R.id.radioGroupFont;
      RadioGroup radioGroupFont = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFont == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, binding_includeLayoutToolBar,
          radioButtonFont1, radioButtonFont2, radioGroupFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
