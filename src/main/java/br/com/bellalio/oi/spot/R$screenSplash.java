package br.com.bellalio.oi.spot;

/**
 * Sole entry of type 0x10: 2131755008 = 0x7F100000, entry 0.
 */
public final class R$screenSplash {
    public static final int imgLogo = 2131755008;
}
