/*
 * Receives billing purchase updates and discards them. The body is empty, so every result,
 * purchase list or null list is dropped.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
    }
}
