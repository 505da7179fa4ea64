/*
 * Binds the upgrade bottom sheet layout: a LinearLayout root with a premium and a pro buy button.
 * The inflate overloads inflate without attaching and pass the root to bind. bind finds the
 * premium button and then the pro button, and throws a NullPointerException naming the first id it
 * cannot find.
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
 * Holds the pro and premium buy buttons of fragment_upgrade_app_bottom_sheet.
 */
public final class FragmentUpgradeAppBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyPremium;

  @NonNull
  public final Button btnBuyPro;

  private FragmentUpgradeAppBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyPremium, @NonNull Button btnBuyPro) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnBuyPro = btnBuyPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_app_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeAppBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the lookup in progress, so if both buttons are absent the message names
      // btnBuyPremium, the first one tried.
      id = R.id.btnBuyPremium;
      Button btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnBuyPro;
      Button btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      // Reached only when both buttons are found; the cast needs a LinearLayout root.
      return new FragmentUpgradeAppBottomSheetBinding((LinearLayout) rootView, btnBuyPremium,
          btnBuyPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
