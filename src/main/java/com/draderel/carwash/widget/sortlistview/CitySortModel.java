package com.draderel.carwash.widget.sortlistview;

/**
 * A city row of the A-Z city list: a {@link SortModel} without an icon.
 */
public class CitySortModel extends SortModel {
}
