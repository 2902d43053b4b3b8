/*
 * Builds a lookup from NetworkInfo.State to a small case number, so a switch can branch on four
 * connection states by number.
 */
package app.core.network.hotspot.state;

import android.net.NetworkInfo;

public final class ActivityModel
{
    // Switch indices for NetworkInfo.State values; unlisted states stay 0.
    public static final int[] $SwitchMap$android$net$NetworkInfo$State = new int[NetworkInfo.State.values().length];

    static {
        // Indexing by ordinal keeps the table right whatever order the enum declares its values
        // in, so CONNECTED always maps to 3.
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTING.ordinal()] = 1;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTING.ordinal()] = 2;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTED.ordinal()] = 3;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTED.ordinal()] = 4;
    }

}
