/*
 * Multi-purpose callback behind several settings and camera flows: the kind fixed at construction
 * selects one of eight behaviours, and receiver and argument are untyped values that each case
 * casts to what it needs. Permission and gate results arrive as Booleans and decide whether the
 * follow-up runs, such as opening the folder tree picker, showing the footer text dialog, storing
 * a chosen save folder or starting the camera. Other kinds open a saved document, query store
 * products once purchases load, persist a measured camera size, and record completion of a privacy
 * dialog.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.veltedor.cameraui.SettingsActivity;
import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.google.android.gms.internal.play_billing.C_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.billing.ProductEntry;
import app.billing.ProductQuery;
import app.billing.StoreClient;
import app.camera.CameraFragmentCallback;
import app.capture.CameraResult;
import app.core.BillingManager;
import app.core.OutputFile;
import app.core.PreferenceStore;
import app.core.PurchasesResponseHandler;
import app.dialog.DialogBuilder;
import app.functions.Callback;
import app.functions.Factory;
import app.launcher.ActivityLauncher;
import app.listeners.ResultListener;
import app.picker.PickerState;
import app.products.ProductBuilder;
import app.sharing.DocumentSharing;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionHandler implements Callback {
    /**
     * Casts happen only inside invoke, so a kind paired with the wrong receiver or argument type
     * fails with ClassCastException at call time, not at construction.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SettingsActionHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                Callback callback = (Callback) argument;
                // On grant the picker keeps the callback for when the tree picker returns; on
                // denial the callback gets null at once.
                if (booleanValue) {
                    PickerState pickerState = (PickerState) receiver;
                    pickerState.callback = callback;
                    ActivityLauncher activityLauncher = pickerState.launcher;
                    // Without a launcher nothing is started and the stored callback is never
                    // called.
                    if (activityLauncher != null) {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        intent.setFlags(195);
                        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                        activityLauncher.launch(intent);
                    }
                } else {
                    callback.invoke(null);
                }
                return unit;
            case 1:
                // The footer text input is shown only for true; the input saves through
                // DialogAction kind 0, while OK and Cancel carry no action of their own.
                if (((Boolean) value).booleanValue()) {
                    View view = (View) receiver;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    SettingsActivity settingsActivity = (SettingsActivity) argument;
                    DialogBuilder.setInput(dialogBuilder, settingsActivity.settingsStore().getCustomFooter(), true, new DialogAction(0, settingsActivity), 123);
                    DialogBuilder.setPositiveButton(dialogBuilder, android.R.string.ok, null, 6);
                    DialogBuilder.setNegativeButton(dialogBuilder, android.R.string.cancel, null, 6);
                    dialogBuilder.show();
                }
                return unit;
            case 2:
                // True stores the chosen folder Uri; false only refreshes the views so controls
                // show the unchanged setting.
                if (((Boolean) value).booleanValue()) {
                    ((SettingsActivity) receiver).setSaveFolder((Uri) argument);
                } else {
                    ((SettingsActivity) receiver).updateViews();
                }
                return unit;
            case 3:
                // The incoming value is ignored but must be non-null; the document to open comes
                // from the argument.
                Intrinsics.checkNotNullParameter(value, "it");
                OutputFile outputFile = (OutputFile) argument;
                Activity activity = (Activity) receiver;
                activity.startActivity(DocumentSharing.viewIntent(activity, outputFile));
                return unit;
            case 4:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                BillingManager billingManager = (BillingManager) receiver;
                // The loaded purchases are stored on the billing manager before product details
                // are queried.
                billingManager.purchases = list;
                List productIds = CollectionsKt.listOf(new String[]{"photo_to_pdf_ext_features_pack_1",
                        "photo_to_pdf_all_features_pro"});
                Factory factory = (Factory) argument;
                PurchasesResponseHandler purchasesResponseHandler = new PurchasesResponseHandler(billingManager, factory);
                StoreClient storeClient = billingManager.getBillingClient();
                ProductQuery productQuery = new ProductQuery();
                // Initial capacity is the id list's size, 2 here, since collectionSizeOrDefault
                // uses the size of any collection.
                ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
                for (String productId : (Iterable<String>) productIds) {
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = productId;
                    // Validation runs before any store request, so a failure throws out of invoke
                    // and no query is sent.
                    if (productBuilder.productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    products.add(new ProductEntry(productBuilder));
                }
                if (products.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productTypes = new HashSet();
                for (ProductEntry productEntry : (ArrayList<ProductEntry>) products) {
                    productEntry.getClass();
                    productTypes.add("inapp");
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                if ((productQuery.products = C_2.o(products)) == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                // The query sent is a fresh ProductQuery holding the same product list, and its
                // answer goes to the PurchasesResponseHandler built with the factory.
                ProductQuery queryParams = new ProductQuery();
                queryParams.products = productQuery.products;
                storeClient.queryProducts(queryParams, new ResultListener(14, purchasesResponseHandler));
                return unit;
            case 5:
                CameraResult cameraResult = (CameraResult) value;
                // A null camera result does nothing, so the callback is not called.
                if (cameraResult != null) {
                    CameraFragment cameraFragment = (CameraFragment) receiver;
                    int intValue;
                    // The saved size scales the preview's width in portrait and its height
                    // otherwise, truncated toward zero; for example ratio 0.75 with width 1080
                    // gives 810.
                    if (cameraFragment.isPortrait()) {
                        intValue = (int) (cameraResult.scale.getRatio() * cameraFragment.getBinding().cameraView.getWidth());
                    } else {
                        intValue = (int) (cameraResult.scale.getRatio() * cameraFragment.getBinding().cameraView.getHeight());
                    }
                    Context requireContext = cameraFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    SharedPreferences cameraPrefs = requireContext.getSharedPreferences("photo2pdf_prefs", 0);
                    String versionName;
                    // A NameNotFoundException for the app's own package is rethrown unchecked,
                    // before the size is saved or reported.
                    try {
                        versionName = requireContext.getPackageManager().getPackageInfo(requireContext.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(cameraPrefs, "prefs");
                    // The size is written with apply, asynchronously, and then passed as an
                    // Integer to the camera fragment callback.
                    cameraPrefs.edit().putInt("key_saved_camera_size", intValue).apply();
                    ((CameraFragmentCallback) argument).invoke(Integer.valueOf(intValue));
                }
                return unit;
            case 6:
                // Views are set up in both cases, but the camera starts only for true and only
                // after the views exist.
                if (((Boolean) value).booleanValue()) {
                    CameraFragment cameraFragment = (CameraFragment) receiver;
                    View view = (View) argument;
                    cameraFragment.setupViews(view);
                    cameraFragment.initCamera();
                } else {
                    ((CameraFragment) receiver).setupViews((View) argument);
                }
                return unit;
            default:
                // Closing the privacy dialog clears the fragment's dialogShown flag and stores the
                // completion flag in preferences before dismissing.
                DialogBuilder dialog = (DialogBuilder) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((CameraFragment) receiver).dialogShown = false;
                PreferenceStore preferenceStore = (PreferenceStore) argument;
                Intrinsics.checkNotNullExpressionValue(preferenceStore.prefs, "prefs");
                preferenceStore.prefs.edit().putBoolean("key_external_privacy_dialog_completed", true).apply();
                dialog.dismiss();
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase T, so the original checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
