// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
