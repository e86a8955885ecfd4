package com.zy.core.net;

import d.Q;

import g.G;
import g.j;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class NullOnEmptyConverterFactory extends j.a_2 {
    @Override
    public j<Q, ?> responseBodyConverter(Type type, Annotation[] annotations, G retrofit) {
        final j delegate = retrofit.a(this, type, annotations);
        return new j<Q, Object>() {
            @Override
            public Object convert(Q value) throws IOException {
                if (value.t() == 0) return null;
                return delegate.convert(value);
            }
        };
    }
}
