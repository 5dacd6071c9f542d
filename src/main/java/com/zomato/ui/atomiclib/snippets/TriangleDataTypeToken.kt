/*
 * Gives Gson a TypeToken subclass that captures TriangleData's type for deserialization.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.reflect.TypeToken

class TriangleDataTypeToken: TypeToken<TriangleData>()
