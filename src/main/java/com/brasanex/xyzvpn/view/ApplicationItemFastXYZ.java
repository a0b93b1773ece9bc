package com.brasanex.xyzvpn.view;

/**
 * Item type of the dashboard's loader callbacks, which load nothing.
 */
public class ApplicationItemFastXYZ {
}
