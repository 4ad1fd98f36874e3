package app.pager;

/**
 * Router factory that also is capable of providing a title for the tab.
 */
public interface TitledPriroDexFactory extends PriroDexFactory {

  /**
   * RouterPagerAdapter uses this as the page title; other factories give null.
   */
  String getTitle();
}
