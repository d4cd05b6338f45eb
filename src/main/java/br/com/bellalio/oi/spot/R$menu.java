package br.com.bellalio.oi.spot;

/**
 * Menu ids, type 0x0E (2131623936 = 0x7F0E0000); inflate them with MenuInflater.
 */
public final class R$menu {
    public static final int main = 2131623936;
    public static final int menu = 2131623937;
}
