/*
 * Builds the two activity-scoped view models over one shared purchase repository and ties billing
 * refreshes to the activity lifecycle, so subclasses may read mMainViewModel and
 * mMakePurchaseViewModel only after calling super.onCreate.
 */
package tfe.mobilesoft.alphabet.russian.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel
import tfe.mobilesoft.alphabet.russian.viewmodels.MakePurchaseViewModel

/**
 * Creates the activity's view models, which need the purchase repository, before any fragment
 * asks for them through activityViewModels.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Being lateinit, either field throws UninitializedPropertyAccessException if read before this
     * class's onCreate has run.
     */
    lateinit var mMainViewModel: MainViewModel

    lateinit var mMakePurchaseViewModel: MakePurchaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both factories get this one instance; when the store already holds the view models, as
        // after a rotation, the provider returns those and this instance goes unused.
        val trivialDriveRepository = TrivialDriveRepository()
        mMainViewModel = ViewModelProvider(
            this, MainViewModel.MainViewModelFactory(application, trivialDriveRepository)
        ).get(MainViewModel::class.java)
        mMakePurchaseViewModel = ViewModelProvider(
            this, MakePurchaseViewModel.MakePurchaseViewModelFactory(trivialDriveRepository)
        ).get(MakePurchaseViewModel::class.java)
        lifecycle.addObserver(mMainViewModel.billingLifecycleObserver)
        // Runs last so that fragments restored inside super.onCreate find these view models
        // already in the store.
        super.onCreate(savedInstanceState)
    }

    /**
     * Opens a mail app addressed to the app's contact, with the app's name as subject.
     */
    fun sendMail() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        }
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // When no installed app takes mailto, the failure is reported through the shared snack
            // bar LiveData.
            mMainViewModel.mSnackBarShortLiveData.value = R.string.no_app_to_open
        }
    }
}
