package com.draderel.carwash.widget.sortlistview;

/**
 * The city list's comparator: the same A-Z order as {@link PinyinComparator}.
 */
public class pingyingcity extends PinyinComparator {
}
