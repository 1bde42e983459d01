/*
 * Shows the progress of preparing a shared file and then a result panel with share and close
 * buttons and an auto-share switch. The base class asks createBinding for the view binding, which
 * is stored in the binding field; every other method reaches the views through getBinding, which
 * throws until that field is set. showProgress puts the screen into its waiting state and
 * showPdfReady moves it to the finished state. Button taps and switch changes are forwarded to
 * whichever parent fragment or activity implements FragmentListener. The switch's starting state
 * comes from the stored preferences.
 */
package com.veltedor.cameraui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.veltedor.cameraui.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import app.core.PreferenceStore
import app.binding.SharingProgressBinding
import app.settings.BaseFragment
import app.settings.EventLogger
import extensions.animateCircle
import extensions.animateShow
import sharing.FragmentListener

class SharingProgressFragment : BaseFragment() {

    /**
     * Set only inside createBinding. getBinding throws while this is still null, so view methods
     * must run after the binding is created.
     */
    @JvmField
    var binding: SharingProgressBinding? = null

    /**
     * The store is built on first access because requireContext only works once the fragment is
     * attached. Callers read it through value.
     */
    @JvmField
    val preferences = lazy { PreferenceStore(requireContext()) }

    /**
     * Needs the binding. It logs the event, replaces the progress text with the success string,
     * removes the progress bar from layout and reveals the button row with an animation.
     */
    fun showPdfReady() {
        EventLogger.logEvent(requireContext(), "show__PDF_is_ready", null)
        getBinding().progressText.setText(getString(R.string.sharing_success))
        val progressBar: View = getBinding().progressBar
        // Visibility is written only when it differs, so a repeated call leaves the view
        // untouched.
        if (progressBar.visibility != View.GONE) {
            progressBar.visibility = View.GONE
        }
        getBinding().buttons.animateShow()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has created the view, so getBinding inside setupListeners
        // finds the binding.
        setupListeners()
    }

    // Binds the layout's views by hand; a missing one fails with its resource name.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // The layout is inflated without attaching it to parent; parent only supplies layout
        // parameters.
        val view = inflater.inflate(2131427378, parent, false)
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // names that view. For example, if the progress bar lookup returns null, id still holds
        // the progress bar's id.
        var id = 2131230828
        if (ViewBindings.findChildViewById<CardView>(view, 2131230828) != null) {
            id = 2131230829
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131230829)
            if (layout != null) {
                id = 2131230967
                if (ViewBindings.findChildViewById<ImageView>(view, 2131230967) != null) {
                    id = 2131231100
                    val btnClose = ViewBindings.findChildViewById<MaterialButton>(view, 2131231100)
                    if (btnClose != null) {
                        id = 2131231137
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131231137)
                        if (progressBar != null) {
                            id = 2131231177
                            val btnShare = ViewBindings.findChildViewById<MaterialButton>(view, 2131231177)
                            if (btnShare != null) {
                                id = 2131231217
                                val autoshare = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131231217)
                                if (autoshare != null) {
                                    id = 2131231247
                                    val progressText = ViewBindings.findChildViewById<TextView>(view, 2131231247)
                                    if (progressText != null) {
                                        id = 2131231281
                                        if (ViewBindings.findChildViewById<TextView>(view, 2131231281) != null) {
                                            // The card, image and last text view are only checked
                                            // for presence; they are not kept in the binding.
                                            val created = SharingProgressBinding(
                                                view as ConstraintLayout, layout, btnClose, progressBar,
                                                btnShare, autoshare, progressText
                                            )
                                            // Stored before returning so getBinding works for the
                                            // rest of the fragment's view lifetime.
                                            binding = created
                                            return created
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A parent fragment takes precedence over the activity. With neither implementing the
     * interface the result is null, and the callers' safe calls then drop the event.
     */
    fun getListener(): FragmentListener? =
        when {
            parentFragment is FragmentListener -> parentFragment as FragmentListener
            activity is FragmentListener -> activity as FragmentListener
            else -> null
        }

    fun getBinding(): SharingProgressBinding =
        binding ?: throw IllegalStateException("view binding is not created")

    /**
     * Called from both onViewCreated and showProgress, so each call replaces the previous
     * listeners. When the key has never been stored the switch starts checked.
     */
    fun setupListeners() {
        getBinding().autoShare.apply {
            val isChecked = preferences.value.prefs.getBoolean("key_auto_share", true)
            // The change listener is detached first, so restoring the stored value does not report
            // a change.
            setOnCheckedChangeListener(null)
            setChecked(isChecked)

            // The listener only reports the new state; it does not write the preference itself.
            val listener = CompoundButton.OnCheckedChangeListener { _, checked ->
                getListener()?.onAutoshareCheckChanged(checked)
            }
            setOnCheckedChangeListener(listener)
        }

        getBinding().shareButton.setOnClickListener {
            getListener()?.onSharingResultShareClick()
        }
        getBinding().closeButton.setOnClickListener {
            getListener()?.onSharingResultCloseClick()
        }
    }

    /**
     * Rereads the stored switch state, shows the preparing text and animates the progress bar. The
     * buttons become INVISIBLE, which keeps their space, while showPdfReady uses GONE for the
     * progress bar.
     */
    fun showProgress() {
        setupListeners()
        getBinding().progressText.setText(getString(R.string.preparing_file_to_share))
        getBinding().progressBar.animateCircle(true)
        val buttons: View = getBinding().buttons
        if (buttons.visibility != View.INVISIBLE) {
            buttons.visibility = View.INVISIBLE
        }
    }
}
