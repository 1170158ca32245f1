package com.github.houbb.nlp.common.segment;

import java.util.List;

/** Stand-in for com.github.houbb.nlp.common.segment.ICommonSegment (minified name a); renamed back by stubs/mapping.txt. */
public interface a {
    List<String> s(String text);
}
