// Stand-in for the LoadingStateLayout library (z.hol.loadingstate, not served): its reload listener.
package z.hol.loadingstate;

public class LoadingStateLayout {

    public interface OnReloadingListener {
        void onReloadEmpty();

        void onReloadError();
    }
}
