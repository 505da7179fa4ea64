/*
 * Binds the flashcard page layout, whose LinearLayout root holds a front and a back card, two
 * images, a sound frame and four text views. Both inflate overloads inflate without attaching and
 * then call bind. bind looks up all nine views by id in a fixed order. The first id that cannot be
 * found ends the lookups and is named in a NullPointerException; a binding is built only when all
 * nine are present, so its fields are never null.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Holds the front and back cards of one flashcard page and its sound button.
 */
public final class FragmentScreenSlidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardFront;

  @NonNull
  public final FrameLayout frameLayoutSound;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterCursive;

  @NonNull
  public final TextView tvWordLetterEng;

  @NonNull
  public final TextView tvWordLetterRussian;

  private FragmentScreenSlidePageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBack,
      @NonNull CardView cardFront, @NonNull FrameLayout frameLayoutSound, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull TextView tvLetter, @NonNull TextView tvLetterCursive,
      @NonNull TextView tvWordLetterEng, @NonNull TextView tvWordLetterRussian) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.frameLayoutSound = frameLayoutSound;
    this.image = image;
    this.imageBack = imageBack;
    this.tvLetter = tvLetter;
    this.tvLetterCursive = tvLetterCursive;
    this.tvWordLetterEng = tvWordLetterEng;
    this.tvWordLetterRussian = tvWordLetterRussian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes give no layout parameters, and the caller must
    // place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only for layout parameters.
    // Attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each of the nine lookups, so after an early break it holds the
      // missing one. With both cards present but no sound frame, for example, the message names
      // frameLayoutSound.
      id = R.id.cardBack;
      CardView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cardFront;
      CardView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.frameLayoutSound;
      FrameLayout frameLayoutSound = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSound == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The four text views are looked up last, so a missing text view is reported only once both
      // cards, the sound frame and both images have been found.
      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvLetterCursive;
      TextView tvLetterCursive = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterCursive == null) {
        break missingId;
      }

      id = R.id.tvWordLetterEng;
      TextView tvWordLetterEng = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLetterEng == null) {
        break missingId;
      }

      id = R.id.tvWordLetterRussian;
      TextView tvWordLetterRussian = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLetterRussian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; any other root type
      // would throw ClassCastException here.
      return new FragmentScreenSlidePageBinding((LinearLayout) rootView, cardBack, cardFront,
          frameLayoutSound, image, imageBack, tvLetter, tvLetterCursive, tvWordLetterEng,
          tvWordLetterRussian);
    }
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
