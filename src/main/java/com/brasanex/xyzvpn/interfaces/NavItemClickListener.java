package com.brasanex.xyzvpn.interfaces;

/**
 * Takes the position of the server row the user tapped.
 */
public interface NavItemClickListener {
    void clickedItem(int index);
}
