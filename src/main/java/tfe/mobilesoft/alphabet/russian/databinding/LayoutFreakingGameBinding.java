/*
 * Binds the freaking game item layout: a LinearLayout root with a false button, a true button and
 * a text view. Either inflate overload inflates without attaching and passes the root to bind.
 * bind looks up the three views by id in that order and stops at the first missing one, which a
 * NullPointerException then names. A returned binding has all three fields set.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Holds the letter and the true and false buttons of one freaking game item.
 */
public final class LayoutFreakingGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFalse;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final TextView tvAnswer;

  private LayoutFreakingGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnFalse,
      @NonNull Button btnTrue, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreakingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no layout parameters, and the caller must
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreakingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_freaking_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreakingGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the missing view; with only
      // tvAnswer absent, the message ends in id/tvAnswer.
      id = R.id.btnFalse;
      Button btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btnTrue;
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast needs the layout's root to be a
      // LinearLayout.
      return new LayoutFreakingGameBinding((LinearLayout) rootView, btnFalse, btnTrue, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
