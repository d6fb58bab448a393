/*
 * Callback that passes the clicked View and its int position to the implementer.
 */
package com.dratara.newgps.app.Interfaces;

import android.view.View;

public interface OnMainDataAdapterListener {
    void onMainDataAdapterListenerReceived(View view, int position);
}
