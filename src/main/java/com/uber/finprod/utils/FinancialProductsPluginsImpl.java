/*
 * Holds no state; its no-argument constructor is its only member.
 */
package com.uber.finprod.utils;

public class FinancialProductsPluginsImpl {
    public FinancialProductsPluginsImpl() {
    }
}
