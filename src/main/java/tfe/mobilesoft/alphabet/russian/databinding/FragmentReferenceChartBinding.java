/*
 * Binds the reference chart layout: a banner ad view, the included tool bar, a tab strip and a
 * view pager, all under a LinearLayout root. The inflate overloads inflate without attaching and
 * pass the root to bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The tool bar is not stored as a plain
 * view but as a nested binding built from the view found at the include's id.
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
import com.google.android.material.tabs.TabLayout;
import standin.ads.BannerAdView;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * The included tool bar is bound through LayoutToolBarBinding, whose root takes the include's id.
 */
public final class FragmentReferenceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final LayoutToolBarBinding includeLayoutToolBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentReferenceChartBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView adView, @NonNull LayoutToolBarBinding includeLayoutToolBar,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.includeLayoutToolBar = includeLayoutToolBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferenceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. attachToParent true needs a non-null
    // parent, because the root is added by hand right below.
    View root = inflater.inflate(R.layout.fragment_reference_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run ad view, tool bar, tabs, view pager. id always holds the one just tried,
      // so the first absent view is the one the exception names.
      id = R.id.adView;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.includeLayoutToolBar;
      View includeLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutToolBar == null) {
        break missingId;
      }
      // Only the include's own view is passed on, so the tool bar's inner views are looked up
      // under it rather than under the whole chart. This runs before the tabs and the pager are
      // checked.
      LayoutToolBarBinding binding_includeLayoutToolBar = LayoutToolBarBinding.bind(includeLayoutToolBar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout and is reached only once all four
      // lookups succeed.
      return new FragmentReferenceChartBinding((LinearLayout) rootView, adView,
          binding_includeLayoutToolBar, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
