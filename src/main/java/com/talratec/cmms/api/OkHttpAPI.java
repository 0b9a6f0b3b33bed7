package com.talratec.cmms.api;

/** The same helpers as Off_OkHttpAPI (its OkHttpAsync included), under the name two screens import. */
public class OkHttpAPI extends Off_OkHttpAPI {
}
