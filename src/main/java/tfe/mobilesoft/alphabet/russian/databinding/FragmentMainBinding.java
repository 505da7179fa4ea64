/*
 * Binds the main screen layout, rooted in a CoordinatorLayout, to typed fields for every view it
 * names. These are the banner ad view, the four alphabet check boxes and the shuffle box, the
 * three radio groups with their nine buttons, the play and premium buttons, the FAB, its
 * background view and the five row layouts. inflate builds the tree and passes it to bind, which
 * looks up thirty ids one by one in the order the fields are declared. Either all thirty are found
 * and a binding holding them is returned, or bind throws naming the first absent id, and no later
 * id is checked.
 */
package tfe.mobilesoft.alphabet.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import standin.ads.BannerAdView;

import tfe.mobilesoft.alphabet.russian.R;

/**
 * Holds the views of fragment_main that have an id: the choices, the play button, the banner and
 * the FAB menu.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind obtains it by a cast rather than by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView adView;

  /**
   * Bound as a FloatingActionButton from the material library, next to fabBg and the five row
   * layouts below.
   */
  @NonNull
  public final FloatingActionButton baseFab;

  /**
   * btnGoPremiumVersion and btnPlay are plain Buttons, found by their ids in the same pass as the
   * rest.
   */
  @NonNull
  public final Button btnGoPremiumVersion;

  @NonNull
  public final Button btnPlay;

  /**
   * The four alphabet check boxes are separate fields numbered 1 to 4 like their ids; this binding
   * keeps no list of them.
   */
  @NonNull
  public final CheckBox cbAlphabet1;

  @NonNull
  public final CheckBox cbAlphabet2;

  @NonNull
  public final CheckBox cbAlphabet3;

  @NonNull
  public final CheckBox cbAlphabet4;

  @NonNull
  public final CheckBox cbShuffle;

  /**
   * Typed as a plain View, so any widget carrying the fabBg id is accepted with no cast to a
   * subclass.
   */
  @NonNull
  public final View fabBg;

  /**
   * The five ll fields are LinearLayouts bound by id; this binding sets no listeners on them.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final LinearLayout llSendMail;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Each radio button is bound on its own as well as through its group, so a caller can read one
   * button's checked state or the group's checked id.
   */
  @NonNull
  public final RadioButton radioButtonFlashcard;

  @NonNull
  public final RadioButton radioButtonFreaking;

  @NonNull
  public final RadioButton radioButtonFreakingEasy;

  @NonNull
  public final RadioButton radioButtonFreakingMax;

  @NonNull
  public final RadioButton radioButtonFreakingMedium;

  @NonNull
  public final RadioButton radioButtonQuiz;

  @NonNull
  public final RadioButton radioButtonQuizEasy;

  @NonNull
  public final RadioButton radioButtonQuizMax;

  @NonNull
  public final RadioButton radioButtonQuizMedium;

  /**
   * Three RadioGroups are bound; which buttons each one holds is set by the layout, not by this
   * class.
   */
  @NonNull
  public final RadioGroup radioGroupDifficultyFreaking;

  @NonNull
  public final RadioGroup radioGroupDifficultyQuiz;

  /**
   * RadioGroup keeps at most one of its direct RadioButton children checked, and that rule comes
   * from the widget, not from this binding.
   */
  @NonNull
  public final RadioGroup radioGroupQuizOrFlashcardOrFreaking;

  /**
   * titleDifficulty, tvReference and tvSetting are the three TextViews; their text is left as the
   * layout sets it.
   */
  @NonNull
  public final TextView titleDifficulty;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private and reached only from bind, so every field is non-null once a binding exists; the
   * thirty-one parameters follow field order, with the root first.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView adView,
      @NonNull FloatingActionButton baseFab, @NonNull Button btnGoPremiumVersion,
      @NonNull Button btnPlay, @NonNull CheckBox cbAlphabet1, @NonNull CheckBox cbAlphabet2,
      @NonNull CheckBox cbAlphabet3, @NonNull CheckBox cbAlphabet4, @NonNull CheckBox cbShuffle,
      @NonNull View fabBg, @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llRemoveAds, @NonNull LinearLayout llSendMail,
      @NonNull LinearLayout llSetting, @NonNull RadioButton radioButtonFlashcard,
      @NonNull RadioButton radioButtonFreaking, @NonNull RadioButton radioButtonFreakingEasy,
      @NonNull RadioButton radioButtonFreakingMax, @NonNull RadioButton radioButtonFreakingMedium,
      @NonNull RadioButton radioButtonQuiz, @NonNull RadioButton radioButtonQuizEasy,
      @NonNull RadioButton radioButtonQuizMax, @NonNull RadioButton radioButtonQuizMedium,
      @NonNull RadioGroup radioGroupDifficultyFreaking,
      @NonNull RadioGroup radioGroupDifficultyQuiz,
      @NonNull RadioGroup radioGroupQuizOrFlashcardOrFreaking, @NonNull TextView titleDifficulty,
      @NonNull TextView tvReference, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.adView = adView;
    this.baseFab = baseFab;
    this.btnGoPremiumVersion = btnGoPremiumVersion;
    this.btnPlay = btnPlay;
    this.cbAlphabet1 = cbAlphabet1;
    this.cbAlphabet2 = cbAlphabet2;
    this.cbAlphabet3 = cbAlphabet3;
    this.cbAlphabet4 = cbAlphabet4;
    this.cbShuffle = cbShuffle;
    this.fabBg = fabBg;
    this.llAboutUs = llAboutUs;
    this.llRateApp = llRateApp;
    this.llRemoveAds = llRemoveAds;
    this.llSendMail = llSendMail;
    this.llSetting = llSetting;
    this.radioButtonFlashcard = radioButtonFlashcard;
    this.radioButtonFreaking = radioButtonFreaking;
    this.radioButtonFreakingEasy = radioButtonFreakingEasy;
    this.radioButtonFreakingMax = radioButtonFreakingMax;
    this.radioButtonFreakingMedium = radioButtonFreakingMedium;
    this.radioButtonQuiz = radioButtonQuiz;
    this.radioButtonQuizEasy = radioButtonQuizEasy;
    this.radioButtonQuizMax = radioButtonQuizMax;
    this.radioButtonQuizMedium = radioButtonQuizMedium;
    this.radioGroupDifficultyFreaking = radioGroupDifficultyFreaking;
    this.radioGroupDifficultyQuiz = radioGroupDifficultyQuiz;
    this.radioGroupQuizOrFlashcardOrFreaking = radioGroupQuizOrFlashcardOrFreaking;
    this.titleDifficulty = titleDifficulty;
    this.tvReference = tvReference;
    this.tvSetting = tvSetting;
  }

  /**
   * Typed as CoordinatorLayout, narrowing the View return of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so on a break id names the view that failed. If cbShuffle is
    // absent, the eight lookups before it have passed and the message names cbShuffle.
    missingId: {
      // findChildViewById searches the views below rootView but not rootView itself.
      id = R.id.adView;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than being reported as missing.
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.baseFab;
      FloatingActionButton baseFab = ViewBindings.findChildViewById(rootView, id);
      if (baseFab == null) {
        break missingId;
      }

      id = R.id.btnGoPremiumVersion;
      Button btnGoPremiumVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremiumVersion == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cbAlphabet1;
      CheckBox cbAlphabet1 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlphabet1 == null) {
        break missingId;
      }

      id = R.id.cbAlphabet2;
      CheckBox cbAlphabet2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlphabet2 == null) {
        break missingId;
      }

      id = R.id.cbAlphabet3;
      CheckBox cbAlphabet3 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlphabet3 == null) {
        break missingId;
      }

      id = R.id.cbAlphabet4;
      CheckBox cbAlphabet4 = ViewBindings.findChildViewById(rootView, id);
      if (cbAlphabet4 == null) {
        break missingId;
      }

      id = R.id.cbShuffle;
      CheckBox cbShuffle = ViewBindings.findChildViewById(rootView, id);
      if (cbShuffle == null) {
        break missingId;
      }

      // fabBg needs no particular type, so any view with that id satisfies this lookup.
      id = R.id.fabBg;
      View fabBg = ViewBindings.findChildViewById(rootView, id);
      if (fabBg == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayout llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llSendMail;
      LinearLayout llSendMail = ViewBindings.findChildViewById(rootView, id);
      if (llSendMail == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.radioButtonFlashcard;
      RadioButton radioButtonFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFlashcard == null) {
        break missingId;
      }

      id = R.id.radioButtonFreaking;
      RadioButton radioButtonFreaking = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFreaking == null) {
        break missingId;
      }

      id = R.id.radioButtonFreakingEasy;
      RadioButton radioButtonFreakingEasy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFreakingEasy == null) {
        break missingId;
      }

      id = R.id.radioButtonFreakingMax;
      RadioButton radioButtonFreakingMax = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFreakingMax == null) {
        break missingId;
      }

      id = R.id.radioButtonFreakingMedium;
      RadioButton radioButtonFreakingMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFreakingMedium == null) {
        break missingId;
      }

      id = R.id.radioButtonQuiz;
      RadioButton radioButtonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuiz == null) {
        break missingId;
      }

      id = R.id.radioButtonQuizEasy;
      RadioButton radioButtonQuizEasy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuizEasy == null) {
        break missingId;
      }

      id = R.id.radioButtonQuizMax;
      RadioButton radioButtonQuizMax = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuizMax == null) {
        break missingId;
      }

      id = R.id.radioButtonQuizMedium;
      RadioButton radioButtonQuizMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuizMedium == null) {
        break missingId;
      }

      // The group lookups come after all nine button lookups, so a missing button is reported
      // before a missing group.
      id = R.id.radioGroupDifficultyFreaking;
      RadioGroup radioGroupDifficultyFreaking = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDifficultyFreaking == null) {
        break missingId;
      }

      id = R.id.radioGroupDifficultyQuiz;
      RadioGroup radioGroupDifficultyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDifficultyQuiz == null) {
        break missingId;
      }

      id = R.id.radioGroupQuizOrFlashcardOrFreaking;
      RadioGroup radioGroupQuizOrFlashcardOrFreaking = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupQuizOrFlashcardOrFreaking == null) {
        break missingId;
      }

      id = R.id.titleDifficulty;
      TextView titleDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (titleDifficulty == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // This is the thirtieth and last lookup; passing it means every field can be filled.
      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root cast assumes fragment_main's root is a CoordinatorLayout; another root type
      // throws ClassCastException here, after all the ids were found.
      return new FragmentMainBinding((CoordinatorLayout) rootView, adView, baseFab,
          btnGoPremiumVersion, btnPlay, cbAlphabet1, cbAlphabet2, cbAlphabet3, cbAlphabet4,
          cbShuffle, fabBg, llAboutUs, llRateApp, llRemoveAds, llSendMail, llSetting,
          radioButtonFlashcard, radioButtonFreaking, radioButtonFreakingEasy,
          radioButtonFreakingMax, radioButtonFreakingMedium, radioButtonQuiz, radioButtonQuizEasy,
          radioButtonQuizMax, radioButtonQuizMedium, radioGroupDifficultyFreaking,
          radioGroupDifficultyQuiz, radioGroupQuizOrFlashcardOrFreaking, titleDifficulty,
          tvReference, tvSetting);
    }
    // Reached only from a break; getResourceName gives the failed id's package:type/name for the
    // message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
