/*
 * Gives typed access to the views of one card in the number chart: four text views (tvNumeral,
 * tvWrittenEn, tvNumberWrittenJp, tvNumberJpIPA) plus a separator. inflate builds the card from
 * its layout and passes it to bind. bind resolves each child by id and returns a binding only if
 * all five exist; otherwise it throws, naming the first missing id.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tfe.mobilesoft.alphabet.russian.R;

public final class NumberChartItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNumberJpIPA;

  @NonNull
  public final TextView tvNumberWrittenJp;

  @NonNull
  public final TextView tvNumeral;

  @NonNull
  public final TextView tvWrittenEn;

  @NonNull
  public final View viewSeparator;

  private NumberChartItemBinding(@NonNull CardView rootView, @NonNull TextView tvNumberJpIPA,
      @NonNull TextView tvNumberWrittenJp, @NonNull TextView tvNumeral,
      @NonNull TextView tvWrittenEn, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvNumberJpIPA = tvNumberJpIPA;
    this.tvNumberWrittenJp = tvNumberWrittenJp;
    this.tvNumeral = tvNumeral;
    this.tvWrittenEn = tvWrittenEn;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; adding to it happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.number_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberChartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out leaves id at the view that was not found,
    // and later lookups are skipped.
    missingId: {
      id = R.id.tvNumberJpIPA;
      TextView tvNumberJpIPA = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberJpIPA == null) {
        break missingId;
      }

      id = R.id.tvNumberWrittenJp;
      TextView tvNumberWrittenJp = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWrittenJp == null) {
        break missingId;
      }

      id = R.id.tvNumeral;
      TextView tvNumeral = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeral == null) {
        break missingId;
      }

      id = R.id.tvWrittenEn;
      TextView tvWrittenEn = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenEn == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CardView throws
      // ClassCastException here instead.
      return new NumberChartItemBinding((CardView) rootView, tvNumberJpIPA, tvNumberWrittenJp,
          tvNumeral, tvWrittenEn, viewSeparator);
    }
    // getResourceName turns the int id into its full name, so a missing tvNumeral yields a message
    // ending in package:id/tvNumeral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
