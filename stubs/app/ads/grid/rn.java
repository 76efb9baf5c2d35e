/* Ads stand-in for the Mobile Ads SDK's empty ad loader builder (obfuscated app.ads.grid.rn): holds what was registered. */
package app.ads.grid;

public class rn {
    CellBinder binder;
    fk listener;
}
