package com.github.houbb.nlp.common.dfa.tree.impl;

import java.util.Map;

/** Stand-in for com.github.houbb.nlp.common.dfa.tree.impl.AbstractTrieTreeMap (minified name a); renamed back by stubs/mapping.txt. */
public abstract class a {
    public abstract Map getTrieTreeMap();
}
