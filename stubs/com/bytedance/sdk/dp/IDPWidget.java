// Stands in for ByteDance's content SDK (DPSdk): a content widget and its page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
