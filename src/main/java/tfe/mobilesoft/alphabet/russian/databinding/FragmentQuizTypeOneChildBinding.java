/*
 * Binds the quiz question layout's views to typed fields. Either inflate overload inflates the
 * layout without attaching it and hands the root to bind. bind can also be called on its own for a
 * view inflated elsewhere. It looks up the five buttons by id and wraps them together with the
 * root. The lookups stop at the first missing id, and a NullPointerException names it, so a
 * returned binding has every field set.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Holds the replay button and the four answer buttons of one quiz question.
 */
public final class FragmentQuizTypeOneChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer1;

  @NonNull
  public final Button btnAnswer2;

  @NonNull
  public final Button btnAnswer3;

  @NonNull
  public final Button btnAnswer4;

  @NonNull
  public final Button btnReplay;

  private FragmentQuizTypeOneChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnswer1, @NonNull Button btnAnswer2, @NonNull Button btnAnswer3,
      @NonNull Button btnAnswer4, @NonNull Button btnReplay) {
    this.rootView = rootView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnReplay = btnReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTypeOneChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into layout parameters, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTypeOneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout parameters for
    // the root. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_type_one_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTypeOneChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so after an early break it still holds the id that was
      // not found. The order (answers 1 to 4, then replay) decides which id is reported when
      // several are missing.
      id = R.id.btnAnswer1;
      Button btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btnAnswer2;
      Button btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btnAnswer3;
      Button btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btnAnswer4;
      Button btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      // Reached only after all five buttons are found; the cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentQuizTypeOneChildBinding((LinearLayout) rootView, btnAnswer1, btnAnswer2,
          btnAnswer3, btnAnswer4, btnReplay);
    }
    // getResourceName turns the int id back into its package:id/entry form, for example ending in
    // id/btnReplay when only the replay button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
