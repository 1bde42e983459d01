package c;

import d.c_2;
import d.d_2;

/**
 * Photo-picker request (AndroidX PickVisualMediaRequest): a the media type, b the most items, c
 * whether ordered, d the default tab.
 */
public final class m_2 {
    public Object a = d_2.a;
    public int b = Integer.MAX_VALUE;
    public boolean c;
    public Object d = c_2.a;
}
