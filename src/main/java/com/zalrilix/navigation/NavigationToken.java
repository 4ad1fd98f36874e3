package com.zalrilix.navigation;

/**
 * Empty marker class.
 */
public class NavigationToken {
}
