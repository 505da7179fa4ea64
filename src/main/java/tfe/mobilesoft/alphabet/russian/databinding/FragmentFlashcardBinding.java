/*
 * Binds the flashcard screen layout: inflate builds it, and bind looks up the tool bar include and
 * then the ViewPager. bind returns both with the LinearLayout root, or throws for the first of
 * them that is absent.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Holds the tool bar and the pager of the flashcard screen.
 */
public final class FragmentFlashcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeLayoutToolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding is only made by bind after every view was found.
   */
  private FragmentFlashcardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeLayoutToolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeLayoutToolBar = includeLayoutToolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attaching happens only through addView, and
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any missing view break to one shared throw; id still holds the id
    // looked up last.
    missingId: {
      id = R.id.includeLayoutToolBar;
      View includeLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolBar == null) {
        break missingId;
      }
      // The include's root carries the includeLayoutToolBar id, so it is bound as a whole
      // LayoutToolBarBinding and its own views are checked there.
      LayoutToolBarBinding binding_includeLayoutToolBar = LayoutToolBarBinding.bind(includeLayoutToolBar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFlashcardBinding((LinearLayout) rootView, binding_includeLayoutToolBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
