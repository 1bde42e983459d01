/*
 * Runs a settings screen that binds its layout by hand, shows stored preferences in switches and
 * labels, and offers a premium upgrade dialog and a save-folder picker. onCreate wires the click
 * listeners, the folder result launcher and the optional app banner once, while onResume and
 * setSaveFolder call updateViews to fill the switches again from PreferenceStore and work out
 * which premium and save rows to show. Services come lazily from ServiceFactory, and the lateinit
 * binding fields are set only by createBinding, which must have run before onCreate reads them.
 * The companion's findLastSavedFile looks for the newest matching saved file in the auto-save
 * folder or the app's external files folder.
 */
package com.veltedor.cameraui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.b0_2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.AppBannerBinding
import callback.ResultCallback
import app.dialog.DialogBuilder as MaterialDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import container.PremiumContainerBinding
import content.ContentSettingsBinding
import app.core.BillingManager
import app.core.FileName
import app.core.OutputFile
import app.core.PreferenceStore
import graphics.createTintedDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.BannerClickListener
import premium.PremiumContentBinding
import app.settings.BaseActivity
import settings.FileComparator
import app.settings.PremiumPurchaseAction
import app.settings.ServiceFactory
import app.settings.SettingsCheckListener
import app.settings.SettingsClickListener
import app.settings.updateButtonState
import settings.logEvent
import ui.ActivityBinding
import ui.FolderPicker
import views.setVisible
import views.show
import java.util.Calendar

class SettingsActivity : BaseActivity() {

    /**
     * Set only at the end of createBinding, after every view lookup has succeeded; reading any of
     * these four earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    lateinit var bindingAppBanner: AppBannerBinding
    lateinit var bindingPremiumContent: PremiumContentBinding
    lateinit var bindingContentSettings: ContentSettingsBinding

    /**
     * Each service is built from ServiceFactory with this activity on first use, so none is
     * created before it is read.
     */
    private val preferences by lazy { ServiceFactory.preferences(this) }
    private val fileType by lazy { ServiceFactory.fileType(this) }
    private val billing by lazy { ServiceFactory.billing(this) }
    private val premiumState by lazy { ServiceFactory.premiumState(this) }
    private val appBanner by lazy { ServiceFactory.appBanner(this) }
    private val purchaseState by lazy { ServiceFactory.purchaseState(this) }
    @JvmField val folderPicker = FolderPicker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity result API requires registration before the activity is started, which is
        // why this happens in onCreate and not on click; the callback is handed the picker itself.
        folderPicker.launcher = (folderPicker.activity as SettingsActivity)
            .registerForActivityResult(b0_2(2), ResultCallback(13, folderPicker))

        // Product details are requested here and again on every onResume, so prices can refresh
        // after the user returns from elsewhere.
        billingManager().loadProductDetails()

        premiumState.fetchRemoteConfig()

        // The same SettingsClickListener class serves several views, and the integer passed with
        // it picks which action runs.
        bindingPremiumContent.folderButton.setOnClickListener(SettingsClickListener(this, 0))

        bindingContentSettings.feedbackButton.setOnClickListener(SettingsClickListener(this, 1))

        bindingContentSettings.followUsText.setOnClickListener(SettingsClickListener(this, 2))

        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        bindingContentSettings.yearText.text = getString(R.string.copyright, year)

        binding.containerLayout.setOnClickListener(SettingsClickListener(this, 3))

        // The banner is filled in and its show event logged only when info is present; its
        // container's visibility is set separately in onResume.
        appBanner.info?.let {
            logEvent(it.showEvent, null)
            bindingAppBanner.bannerName.setText(it.nameRes)
            bindingAppBanner.bannerTitle.setText(it.titleRes)
            bindingAppBanner.bannerIcon.setImageResource(it.iconRes)
            val listener = BannerClickListener(1, this, it)
            bindingAppBanner.bannerButton.setOnClickListener(listener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered in onCreate; the safe call skips this when no launcher
        // was stored.
        folderPicker.launcher?.unregister()
    }

    override fun onResume() {
        super.onResume()

        billingManager().loadProductDetails()
        updateViews()

        // The follow-us link is shown only when the remote config value is exactly 1 and
        // followedPage() is empty, so a flag of 1 with a recorded page still hides it.
        val configHelper = premiumState
        val followUsFlag = configHelper.remoteConfig.getLong("banner_follow_us_on_facebook")
        val isFacebookEnabled = followUsFlag == 1L && configHelper.followedPage().length == 0
        val isBannerExists = appBanner.info != null
        bindingContentSettings.followUsText.setVisible(isFacebookEnabled)
        // The banner container follows whether banner info exists, which matches the check in
        // onCreate that decides whether it is filled.
        bindingAppBanner.bannerContainer.setVisible(isBannerExists)

    }

    // Binds the layout by hand and fails with the id of the first missing view
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and without attaching, so the root returned here becomes the
        // activity's content through the binding.
        val root = layoutInflater.inflate(2131427453, null, false)
        val containerLayout = ViewBindings.findChildViewById<FrameLayout>(root, 2131230812)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131230812))
        val contentView = ViewBindings.findChildViewById<View>(root, 2131230861)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131230861))

        val bannerView = ViewBindings.findChildViewById<View>(contentView, 2131230803)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131230803))
        val bannerButton = ViewBindings.findChildViewById<MaterialButton>(bannerView, 2131230826)
            ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131230826))
        val bannerIcon = ViewBindings.findChildViewById<ImageView>(bannerView, 2131230980)
            ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131230980))
        val bannerName = ViewBindings.findChildViewById<TextView>(bannerView, 2131231279)
            ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131231279))
        val bannerTitle = ViewBindings.findChildViewById<TextView>(bannerView, 2131231282)
            ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131231282))
        // The banner binding is built as soon as its four child views are found; its last argument
        // is passed as it stands.
        val appBannerBinding = AppBannerBinding(bannerView as ConstraintLayout, bannerButton, bannerIcon, bannerName, bannerTitle, 6)

        val followUsText = ViewBindings.findChildViewById<TextView>(contentView, 2131230923)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131230923))
        val yearText = ViewBindings.findChildViewById<TextView>(contentView, 2131230946)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131230946))
        val feedbackButton = ViewBindings.findChildViewById<MaterialButton>(contentView, 2131231100)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131231100))
        val premiumContainer = ViewBindings.findChildViewById<View>(contentView, 2131231134)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131231134))

        val premiumView = ViewBindings.findChildViewById<View>(premiumContainer, 2131230862)
            ?: throw NullPointerException("Missing required view with ID: " + premiumContainer.resources.getResourceName(2131230862))
        val folderButton = ViewBindings.findChildViewById<MaterialButton>(premiumView, 2131230843)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131230843))
        val customFooterButton = ViewBindings.findChildViewById<TextView>(premiumView, 2131230844)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131230844))
        val premiumIcon = ViewBindings.findChildViewById<ImageView>(premiumView, 2131230870)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131230870))
        val saveFolderRow = ViewBindings.findChildViewById<LinearLayout>(premiumView, 2131230938)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131230938))
        val saveIcon = ViewBindings.findChildViewById<ImageView>(premiumView, 2131230968)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131230968))
        val premiumBadge = ViewBindings.findChildViewById<TextView>(premiumView, 2131231135)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231135))
        val autoSaveRow = ViewBindings.findChildViewById<TextView>(premiumView, 2131231153)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231153))
        val footerSwitch = ViewBindings.findChildViewById<SwitchMaterial>(premiumView, 2131231216)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231216))
        val customFooterSwitch = ViewBindings.findChildViewById<SwitchMaterial>(premiumView, 2131231218)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231218))
        val editNameSwitch = ViewBindings.findChildViewById<SwitchMaterial>(premiumView, 2131231219)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231219))
        val autoSaveSwitch = ViewBindings.findChildViewById<SwitchMaterial>(premiumView, 2131231221)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231221))
        val customFooterText = ViewBindings.findChildViewById<TextView>(premiumView, 2131231240)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231240))
        val saveLocationText = ViewBindings.findChildViewById<TextView>(premiumView, 2131231248)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231248))
        val unlockButton = ViewBindings.findChildViewById<MaterialButton>(premiumView, 2131231287)
            ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131231287))
        val premiumContentBinding = PremiumContentBinding(
            premiumView as ConstraintLayout, folderButton,
            customFooterButton, premiumIcon, saveFolderRow, saveIcon, premiumBadge,
            autoSaveRow, footerSwitch, customFooterSwitch, editNameSwitch,
            autoSaveSwitch, customFooterText, saveLocationText, unlockButton
        )
        // The premium container binding only wraps the premium content binding, whose views were
        // all looked up under premiumView.
        val premiumContainerBinding = PremiumContainerBinding(premiumContainer, premiumContentBinding)

        val autoShareSwitch = ViewBindings.findChildViewById<SwitchMaterial>(contentView, 2131231217)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131231217))
        val optimizeSwitch = ViewBindings.findChildViewById<SwitchMaterial>(contentView, 2131231220)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131231220))
        // This lookup keeps no reference; it only makes binding fail when the view is missing from
        // the layout.
        ViewBindings.findChildViewById<TextView>(contentView, 2131231242)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131231242))
        val contentSettingsBinding = ContentSettingsBinding(
            contentView as ConstraintLayout, appBannerBinding,
            followUsText, yearText, feedbackButton, premiumContainerBinding, autoShareSwitch,
            optimizeSwitch
        )

        // These three lookups likewise keep no reference and only require that the views exist
        // under the root.
        ViewBindings.findChildViewById<ImageView>(root, 2131230970)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131230970))
        ViewBindings.findChildViewById<TextView>(root, 2131231250)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231250))
        ViewBindings.findChildViewById<ConstraintLayout>(root, 2131231265)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231265))

        val activityBinding = ActivityBinding(root as ConstraintLayout, containerLayout, contentSettingsBinding)
        // The fields are assigned together after every lookup has succeeded, so a failed lookup
        // leaves none of them set.
        binding = activityBinding
        bindingContentSettings = contentSettingsBinding
        bindingAppBanner = appBannerBinding
        bindingPremiumContent = premiumContentBinding
        return activityBinding
    }

    /**
     * Goes straight to the callback with true when canShowUpgradeBanner() is false; otherwise it
     * shows the upgrade dialog and leaves the callback to the dialog buttons.
     */
    fun runAction(onResultAction: app.functions.Callback) {
        if (!purchaseState.canShowUpgradeBanner()) {
            onResultAction(true)
            return
        }
        // Records that the dialog has appeared before showing it, so the flag is set even if the
        // activity goes away while the dialog is up.
        settingsStore().prefs.edit().putBoolean("key_in_app_dialog_was_appeared", true).apply()
        billingManager()
        logPremiumEvent("show__premium_one_time")
        val builder = MaterialDialog(this)
        // The dialog cannot be dismissed by back or by tapping outside, so the user must pick one
        // of the two buttons.
        builder.cancelable(false)
        builder.title(R.string.premium_title)
        val iconDrawable = createTintedDrawable(R.drawable.ic_premium, R.color.attention)
        builder.icon(drawable = iconDrawable)
        builder.message(R.string.premium_detail)
        // Both buttons use PremiumPurchaseAction with the same callback; only the integer (0 for
        // buy, 1 for decline) tells them apart.
        builder.positiveButton(R.string.btn_buy_premium, click = PremiumPurchaseAction(this, onResultAction, 0))
        builder.negativeButton(R.string.no_thanks, click = PremiumPurchaseAction(this, onResultAction, 1))
        builder.show()
    }

    fun billingManager(): BillingManager = billing

    fun settingsStore(): PreferenceStore = preferences

    /**
     * A null URI clears the stored path and turns auto-save off; a non-null one stores the URI
     * string and turns it on, and updateViews then shows the new state.
     */
    fun setSaveFolder(newPath: Uri?) {
        logEvent("settings__set_folder", null)
        // Passing null to putString removes the key, so later reads see no saved folder at all.
        settingsStore().prefs.edit().putString("key_save_to_path", newPath?.toString()).apply()
        settingsStore().setAutoSave(newPath != null)
        updateViews()
    }

    fun logPremiumEvent(event: String) {
        // Every premium event carries the same fixed product id under the key product_id.
        logEvent(event, Bundle().apply { putString("product_id", "photo_to_pdf_ext_features_pack_1") })
    }

    /**
     * Fills every visible control from current state and is safe to call again and again:
     * listeners are detached before isChecked is set, then attached again.
     */
    fun updateViews() {
        val isPremiumEnabled = premiumState.isPremiumEnabled()
        // Without premium the badge and icon are hidden; with it they are shown and the icon is
        // tinted with the attention color only when paid features are owned.
        if (!isPremiumEnabled) {
            val premiumBadge = bindingPremiumContent.premiumBadge
            if (premiumBadge.visibility != View.GONE) {
                premiumBadge.visibility = View.GONE
            }
            val premiumIcon = bindingPremiumContent.premiumIcon
            if (premiumIcon.visibility != View.GONE) {
                premiumIcon.visibility = View.GONE
            }
        } else if (premiumState.isPremiumEnabled()) {
            bindingPremiumContent.premiumBadge.show()
            bindingPremiumContent.premiumIcon.show()
            if (purchaseState.hasPaidFeatures()) {
                bindingPremiumContent.premiumIcon.setColorFilter(ContextCompat.getColor(this, R.color.attention))
            } else {
                bindingPremiumContent.premiumIcon.setColorFilter(ContextCompat.getColor(this, 2131034228))
            }
        }

        val configHelper = premiumState
        // The unlock button needs three things together: premium enabled, the resource flag set,
        // and canShowUpgradeBanner() true.
        val isUpgradeButtonVisible = configHelper.isPremiumEnabled()
                && configHelper.contextStore.context.resources.getBoolean(R.bool.isUpgradeToProButtonVisible)
                && purchaseState.canShowUpgradeBanner()
        if (isUpgradeButtonVisible) {
            // The visibility is checked before setVisible runs below, so the show event is logged
            // only when the button goes from hidden to visible, not on every refresh.
            if (!bindingPremiumContent.unlockButton.isVisible) {
                logEvent("show__unlock_pro_button", null)
            }
        }
        bindingPremiumContent.unlockButton.setVisible(isUpgradeButtonVisible)
        bindingPremiumContent.unlockButton.setOnClickListener(SettingsClickListener(this, 5))


        val saveToPath = settingsStore().getValidSaveDirectory()
        // Auto-save counts as on only when the preference is true and a valid save directory
        // exists; for example, a stored true with a folder that is no longer valid gives false
        // here.
        val isSaveAutomaticallyMode = settingsStore().prefs.getBoolean("key_auto_save", false) && saveToPath != null

        // Stores the off state in that case, so a stale auto-save flag is cleared instead of being
        // shown again next time.
        if (!isSaveAutomaticallyMode) settingsStore().setAutoSave(false)

        if (saveToPath != null) {
            // The label shows the folder's display name; if the tree URI cannot be resolved the
            // name is null and the label ends up blank.
            val saveFolder = DocumentFile.fromTreeUri(this, Uri.parse(saveToPath))
            bindingPremiumContent.saveLocationText.text = saveFolder?.name
        } else {
            bindingPremiumContent.saveLocationText.text = getString(R.string.unselected)
        }

        val autoSaveSwitch = bindingPremiumContent.autoSaveSwitch
        // Setting isChecked fires any attached listener, so the listener is removed first to keep
        // this refresh from being handled as a user change; the same pattern repeats for the
        // switches below.
        autoSaveSwitch.setOnCheckedChangeListener(null)
        autoSaveSwitch.isChecked = isSaveAutomaticallyMode
        autoSaveSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 0))

        val editNameSwitch = bindingPremiumContent.editNameSwitch
        val isEditFileNameBefore = settingsStore().prefs.getBoolean("key_edit_file_name_before", false)
        editNameSwitch.setOnCheckedChangeListener(null)
        editNameSwitch.isChecked = isEditFileNameBefore
        editNameSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 4))

        val optimizeSwitch = bindingContentSettings.optimizeSwitch
        // Unlike the other flags, optimizing and auto-sharing default to true when never stored.
        val isOptimizeImage = settingsStore().prefs.getBoolean("key_optimize_image_before_saving", true)
        optimizeSwitch.setOnCheckedChangeListener(null)
        optimizeSwitch.isChecked = isOptimizeImage
        optimizeSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 5))
        // Whether the optimize switch is shown comes from a boolean resource, not from the stored
        // value.
        bindingContentSettings.optimizeSwitch.setVisible(resources.getBoolean(R.bool.isOptimizeImageBeforeVisible))

        // The auto-save row, folder row and folder button appear only while auto-save is on.
        bindingPremiumContent.autoSaveRow.setVisible(isSaveAutomaticallyMode)
        bindingPremiumContent.saveFolderRow.setVisible(isSaveAutomaticallyMode)
        bindingPremiumContent.folderButton.setVisible(isSaveAutomaticallyMode)

        // The launch is dispatched onto the main thread and queued instead of run inline, so
        // updateButtonState runs after this method returns; the Default dispatcher given to the
        // scope is overridden by Dispatchers.Main.
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.Main) {
            updateButtonState(this@SettingsActivity)
        }

        // The folder icon and location text share one color resource picked by the auto-save mode;
        // the off color is the same one used for the icon of a premium user without paid features.
        val saveTint = if (isSaveAutomaticallyMode) 2131034146 else 2131034228
        val drawableRes = R.drawable.ic_folder
        val saveTintedDrawable = createTintedDrawable(drawableRes, saveTint)
        bindingPremiumContent.saveIcon.setImageDrawable(saveTintedDrawable)
        bindingPremiumContent.saveLocationText.setTextColor(ContextCompat.getColor(this, saveTint))

        val autoShareSwitch = bindingContentSettings.autoShareSwitch
        val isEnableAutoShare = settingsStore().prefs.getBoolean("key_auto_share", true)
        autoShareSwitch.setOnCheckedChangeListener(null)
        autoShareSwitch.isChecked = isEnableAutoShare
        autoShareSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 2))

        // Footer listeners
        val isCustomFooterVisible = resources.getBoolean(R.bool.isCustomFooterVisible)
        // The footer listener is always cleared but attached again only when the switch is shown,
        // so a hidden switch keeps no listener.
        bindingPremiumContent.footerSwitch.setVisible(isCustomFooterVisible)
        bindingPremiumContent.footerSwitch.setOnCheckedChangeListener(null)
        if (isCustomFooterVisible) {
            val isEnableFooter = settingsStore().prefs.getBoolean("key_enable_footer", true)
            bindingPremiumContent.footerSwitch.isChecked = isEnableFooter
            bindingPremiumContent.footerSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 1))
        }
        val isCustomFooterTextVisible = resources.getBoolean(R.bool.isCustomFooterTextVisible)
        // These three views are first shown or hidden by the resource flag alone; inside the block
        // the text and edit button are narrowed further to the stored custom-footer setting.
        bindingPremiumContent.customFooterSwitch.setVisible(isCustomFooterTextVisible)
        bindingPremiumContent.customFooterText.setVisible(isCustomFooterTextVisible)
        bindingPremiumContent.customFooterButton.setVisible(isCustomFooterTextVisible)
        bindingPremiumContent.customFooterSwitch.setOnCheckedChangeListener(null)
        if (isCustomFooterTextVisible) {
            val isEnableCustomFooter = settingsStore().prefs.getBoolean("key_enable_custom_footer", false)
            val customFooter = settingsStore().getCustomFooter()
            bindingPremiumContent.customFooterSwitch.setVisible(isCustomFooterTextVisible)
            bindingPremiumContent.customFooterSwitch.isChecked = isEnableCustomFooter
            // With the flag on but the custom footer disabled, the switch stays visible while the
            // text and its edit button are hidden.
            bindingPremiumContent.customFooterText.setVisible(isEnableCustomFooter)
            bindingPremiumContent.customFooterButton.setVisible(isEnableCustomFooter)
            bindingPremiumContent.customFooterText.text = customFooter
            bindingPremiumContent.customFooterSwitch.setOnCheckedChangeListener(SettingsCheckListener(this, 3))
            bindingPremiumContent.customFooterButton.setOnClickListener(SettingsClickListener(this, 4))
        }
    }

    companion object {
        @JvmStatic
        fun findLastSavedFile(activity: SettingsActivity): OutputFile? {
            var saveToPath = activity.settingsStore().getValidSaveDirectory()
            val isAutoSave = activity.settingsStore().prefs.getBoolean("key_auto_save", false)
            val savedFileName = activity.settingsStore().prefs.getString("key_saved_file_name", "")!!
            if (savedFileName.length != 0) {
                // The user's tree folder is searched only when auto-save is on and a valid path
                // exists; otherwise the app's own external files folder is searched, and if that
                // is unavailable the result is null.
                val directory = if (isAutoSave && saveToPath != null) {
                    DocumentFile.fromTreeUri(activity, Uri.parse(saveToPath))
                } else {
                    activity.getExternalFilesDir(null)?.let { DocumentFile.fromFile(it) }
                }
                if (directory != null && directory.isDirectory) {
                    // A file must pass three substring checks: its MIME type contains the expected
                    // type, and its name contains both the expected extension and the saved base
                    // name; a file whose type or name is null is skipped.
                    val matchingFiles = directory.listFiles().filter { file ->
                        file.type?.contains(activity.fileType.mimeType()) == true
                                && file.name?.contains(activity.fileType.extension()) == true
                                && file.name?.contains(savedFileName) == true
                    }
                    // The last element under FileComparator's order is taken as the newest match.
                    val sortedFiles = matchingFiles.sortedWith(FileComparator())
                    if (sortedFiles.isNotEmpty()) {
                        val lastName = sortedFiles.lastOrNull()?.name!!
                        // The returned path is kept only in auto-save mode, so a match found in
                        // the external files folder comes back with a null path.
                        if (!isAutoSave || saveToPath == null) {
                            saveToPath = null
                        }
                        // Split at the last dot into base name and extension
                        val nameParts = lastName.split(Regex("\\.(?=[^\\.]+$)"))
                        val fileName = FileName(nameParts.first(), nameParts.lastOrNull())
                        // The MIME type comes from fileType rather than from the file found, so it
                        // always matches what the filter required.
                        return OutputFile(saveToPath, fileName, activity.fileType.mimeType())
                    }
                }
            }
            return null
        }
    }

}
