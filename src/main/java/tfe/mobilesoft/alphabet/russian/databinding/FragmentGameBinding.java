/*
 * Binds the game layout to six typed views under a LinearLayout root: the back button, the frame
 * for the current item, the result layout with its rating bar, and the progress and score texts.
 * inflate hands the built tree to bind, which checks the ids in field order and stops at the first
 * absent one.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Shared by the quiz and the freaking game: the progress, the frame of the item shown, and the
 * result at the end.
 */
public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToMain;

  @NonNull
  public final FrameLayout frameLayoutGame;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, after all six views were found, so no field is null.
   */
  private FragmentGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackToMain,
      @NonNull FrameLayout frameLayoutGame, @NonNull LinearLayout layoutResult,
      @NonNull RatingBar ratingBar, @NonNull TextView tvProgress, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnBackToMain = btnBackToMain;
    this.frameLayoutGame = frameLayoutGame;
    this.layoutResult = layoutResult;
    this.ratingBar = ratingBar;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still shapes the layout params;
    // addView attaches only on request.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out here with id left on it. If frameLayoutGame is absent,
    // btnBackToMain was already found, the thrown message names frameLayoutGame, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.btnBackToMain;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button btnBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMain == null) {
        break missingId;
      }

      id = R.id.frameLayoutGame;
      FrameLayout frameLayoutGame = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGame == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast assumes fragment_game's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentGameBinding((LinearLayout) rootView, btnBackToMain, frameLayoutGame,
          layoutResult, ratingBar, tvProgress, tvScore);
    }
    // getResourceName gives the full package:type/name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
