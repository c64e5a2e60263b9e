/*
 * Gives each layout variable a fixed integer id, 0 through 6, which the mapper's InnerBrLookup
 * turns back into that variable's name.
 */
package com.obdazo.smartdnsproxyvpn;

/**
 * Ids of the layout variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int favoriteVpnServer = 1;
    public static final int flagUrl = 2;
    public static final int isSelected = 3;
    public static final int subscription = 4;
    public static final int viewModel = 5;
    public static final int vpnServer = 6;
}
