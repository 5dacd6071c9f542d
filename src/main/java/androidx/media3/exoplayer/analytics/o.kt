/*
 * Reads a downloaded weight file into a map of named float tensors, renames the keys through a
 * mapping table, builds a rules object from the result and hands it to each entry of the stored
 * list. onComplete runs these stages in order: a parse or build failure leaves that stage's result
 * null, and the later stages are then skipped. The list in a, set by either constructor, is the
 * only state. invoke, the ListenerSet event path, only casts its listener.
 */
package androidx.media3.exoplayer.analytics

import androidx.appcompat.app.B
import androidx.camera.camera2.internal.f0
import androidx.media3.common.util.ListenerSet

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.text.Charsets

import org.json.JSONObject

/**
 * a holds the list that onComplete walks; it is cast there to List<ModelManager.a_2>, so every
 * element must be of that type or the loop throws ClassCastException.
 */
class o : ListenerSet.Event<Any>, FileDownloadTask.Callback {
    val a: List<*>?

    constructor(event: b_2.a_2?, a: List<*>?) {
        this.a = a
    }

    /**
     * Only casts the listener to b_2; a listener of any other type makes this throw
     * ClassCastException, and nothing is dispatched.
     */
    override fun invoke(listener: Any) {
        listener as b_2
    }

    override fun onComplete(file: File) {
        val slaves = a
        // Weight file layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        var weights: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        // Parsing runs only when crashshield a_2.b returns false for d_2; a Throwable escaping the
        // inner catch goes to a_2.a, and weights stays null in every failure case.
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ml.d_2::class.java)) {
            try {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // The buffer is sized from available(); readFully throws EOFException, caught
                    // below, if the stream ends before the buffer is filled.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // A file shorter than the 4-byte prefix, or shorter than the prefix plus the
                    // stated header length, leaves weights null.
                    if (available >= 4) {
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = headerBuffer.int
                        // Example: a header length of 20 puts the first tensor's floats at offset
                        // 24.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = header.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Tensors are read in ascending key order, not JSON order, so the
                            // float blocks in the file must follow sorted key order.
                            keys.sort()
                            val parsed = HashMap<String, com.facebook.appevents.ml.a_2>()
                            var complete = true
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = header.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                var size = 1
                                // Element count is the product of the dimensions: shape [2, 3]
                                // gives size 6, so 24 bytes, and a tensor starting at 24 ends at
                                // 48, where the next begins. An empty shape gives size 1.
                                for (dim in 0 until rank) {
                                    shape[dim] = shapeArray.getInt(dim)
                                    size *= shape[dim]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // One tensor running past the end discards the whole map, not just
                                // that entry.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = com.facebook.appevents.ml.a_2(shape)
                                // Copies size floats into tensor.c, which must hold at least that
                                // many.
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                                parsed[key] = tensor
                                offset = end
                            }
                            if (complete) {
                                weights = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ml.d_2::class.java, th)
            }
        }
        var rules: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        if (weights != null) {
            val renamed = HashMap<String, com.facebook.appevents.ml.a_2>()
            val mapping: Map<*, *>? = if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ml.b_2::class.java)) {
                try {
                    com.facebook.appevents.ml.b_2.n
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ml.b_2::class.java, th)
                    null
                }
            } else {
                null
            }
            var complete = true
            // Keys absent from the mapping keep their name; a key mapped to null stops renaming
            // and rules stays null. If two keys end up with the same name, the one iterated later
            // wins.
            for ((weightKey, value) in weights) {
                var key = weightKey
                if (mapping!!.containsKey(weightKey)) {
                    val mappedKey = mapping[weightKey] as String?
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                renamed[key] = value
            }
            if (complete) {
                rules = renamed
            }
        }
        var rulesFeature: com.facebook.appevents.ml.b_2? = null
        if (rules != null) {
            // If the constructor throws, the rules are dropped and no list entry is notified.
            rulesFeature = try {
                com.facebook.appevents.ml.b_2(rules, null)
            } catch (e: Exception) {
                null
            }
        }
        if (rulesFeature != null) {
            // Each entry gets a task name built by B.t from slave.a, '_', slave.d and "_rule",
            // plus an f0 callback made with 11, the entry and the rules object; both go with
            // slave.c to ModelManager.a_2.a_3.b.
            for (slave in slaves as List<ModelManager.a_2>) {
                val task = B.t(StringBuilder().append(slave.a).append('_'), slave.d, "_rule")
                val callback = f0(11, slave, rulesFeature)
                ModelManager.a_2.a_3.b(slave.c, task, callback)
            }
        }
    }

    /**
     * Takes the list with no event argument; a is the only field either constructor sets.
     */
    constructor(a: ArrayList<*>?) {
        this.a = a
    }
}
