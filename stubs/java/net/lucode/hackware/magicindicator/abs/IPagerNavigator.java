// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served by any registry here),
// written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

/** A navigator view shown by a MagicIndicator; receives the pager's events. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the indicator starts showing this navigator (build its views here). */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
