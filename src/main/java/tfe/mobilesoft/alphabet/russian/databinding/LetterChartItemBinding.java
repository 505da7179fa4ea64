/*
 * Gives typed access to the views of one card in the letter chart: an image, cursive and plain
 * letter texts, two word texts and a separator. inflate creates the card from its layout and hands
 * it to bind. bind looks up each child by id and builds the binding only when all six are present;
 * otherwise it throws, naming the first missing id.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

public final class LetterChartItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCursiveLetter;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterWordEng;

  @NonNull
  public final TextView tvLetterWordRussian;

  @NonNull
  public final View viewSeparator;

  private LetterChartItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView tvCursiveLetter, @NonNull TextView tvLetter,
      @NonNull TextView tvLetterWordEng, @NonNull TextView tvLetterWordRussian,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.image = image;
    this.tvCursiveLetter = tvCursiveLetter;
    this.tvLetter = tvLetter;
    this.tvLetterWordEng = tvLetterWordEng;
    this.tvLetterWordRussian = tvLetterWordRussian;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout params; attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.letter_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterChartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // run in field order and stop at the first null.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCursiveLetter;
      TextView tvCursiveLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCursiveLetter == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvLetterWordEng;
      TextView tvLetterWordEng = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterWordEng == null) {
        break missingId;
      }

      id = R.id.tvLetterWordRussian;
      TextView tvLetterWordRussian = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterWordRussian == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      return new LetterChartItemBinding((CardView) rootView, image, tvCursiveLetter, tvLetter,
          tvLetterWordEng, tvLetterWordRussian, viewSeparator);
    }
    // For example, with no tvLetter child the message reads "Missing required view with ID: "
    // followed by the full resource name of tvLetter, in package:id/tvLetter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
