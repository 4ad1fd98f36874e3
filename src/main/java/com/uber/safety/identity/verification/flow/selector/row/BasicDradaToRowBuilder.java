/*
 * Builder contract whose build method turns a parent view group, row item and listener into a
 * BasicDradaToRowScope.
 */
package com.uber.safety.identity.verification.flow.selector.row;

import identity.verification2.ViewListener;

import android.view.ViewGroup;

import motif.Scope;

@Scope
public interface BasicDradaToRowBuilder extends motif.a_2<motif.b_2> {
    public BasicDradaToRowScope build(ViewGroup viewGroup, DradaToItem item, ViewListener listener);
}
