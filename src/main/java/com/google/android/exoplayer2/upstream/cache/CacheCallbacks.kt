/*
 * Implements nine callback interfaces in one class, with the integer type choosing the behaviour
 * where a method branches. The class builds cache keys from a DataSpec and turns Tink proto key
 * serializations into AES-GCM, XChaCha20-Poly1305 or HMAC keys. It also parses two kinds of
 * Crashlytics JSON objects, encodes a Firebase Messaging reporting object to bytes, and names the
 * device's form factor. It supplies view models and creates Firebase components for several
 * registrars. The companion object adds stateless geometry and size helpers. There is no mutable
 * state: type is fixed at construction, and values a method does not list fall to its else branch.
 */
package com.google.android.exoplayer2.upstream.cache

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.JsonReader
import androidx.camera.core.U
import androidx.core.util.Supplier
import androidx.lifecycle.MutableLiveData
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.gms.internal.vision.zzii
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.Key
import com.google.crypto.tink.aead.A
import com.google.crypto.tink.aead.i_2
import com.google.crypto.tink.aead.x
import com.google.crypto.tink.aead.z
import com.google.crypto.tink.internal.t
import com.google.crypto.tink.mac.j_2
import com.google.crypto.tink.proto.B
import com.google.crypto.tink.proto.h0
import com.google.crypto.tink.proto.l_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.k_2
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.r
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.g_2
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.messaging.o
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.daldelia.quickdelivery.common.payments.viewModel.PaymentsHelperViewModel
import com.daldelia.quickdelivery.ui.base.payments.PaymentRepository
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderRepository
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderViewModel
import com.daldelia.quickdelivery.ui.widgets.common.models.WidgetModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.jvm.internal.Intrinsics
import kotlin.math.abs

// Shared implementation of several callback interfaces; [type] selects the behaviour where it varies.
class CacheCallbacks(type: Int) : CacheKeyFactory,
    com.google.crypto.tink.internal.c_2.a_2,
    LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor,
    ComponentFactory<Any>,
    CrashlyticsReportJsonTransform.ObjectParser<Any>,
    Continuation<Any, Any>,
    Transformer<Any, Any>,
    Supplier<Any> {


    /**
     * Read only by parse (16 or other), c (9, 10 or other), get (28 or other) and create (23, 13,
     * 15, 18, 21, 19, 24 or other); the other overrides behave the same for every value.
     */
    val type: Int = type

    companion object{

        /**
         * Absolute distance along x, e.g. x = 5 and point.x = 2 give 3; the other distance helpers
         * below do the same on y, z or w.
         */
        @JvmStatic
        fun distanceX(point1: Float3, x: Float) = abs(x - point1.x)

        /**
         * Scales z and adds the offset, e.g. depth 2, z 3 and offset 1 give 7.
         */
        @JvmStatic
        fun scaleZPlusOffset(point: Float3, depth: Float, zOffset: Float) = depth * point.z + zOffset

        @JvmStatic
        fun distanceW(point1: Float4, x: Float) = abs(x - point1.w)

        @JvmStatic
        fun scaleZPlusOffset4(point: Float4, depth: Float, zOffset: Float) = depth * point.z + zOffset

        /**
         * Adds the three sizes to the result of zzii.K for initialCapacity; Int addition wraps
         * silently on overflow.
         */
        @JvmStatic
        fun sumWithHeaderSize(initialCapacity: Int, keySize: Int, uriSize: Int, dataSize: Int): Int {
            return zzii.K(initialCapacity) + keySize + uriSize + dataSize
        }
        @JvmStatic
        fun distanceY(point1: Float3, y: Float) = abs(point1.y - y)
        @JvmStatic
        fun distanceZ(point1: Float4, z: Float) = abs(z - point1.z)

        @JvmStatic
        fun distanceYFloat4(point1: Float4, y: Float) = abs(point1.y - y)

        @JvmStatic
        fun createLiveData(): MutableLiveData<Any> {
            MutableLiveData<Any>()
            val data = MutableLiveData<Any>()
            return data
        }

        /**
         * Throws a NullPointerException naming dstName when container is null; otherwise returns a
         * new empty list on each call.
         */
        @JvmStatic
        fun createWidgetList(container: WidgetModel?, dstName: String): ArrayList<Any> {
            Intrinsics.checkNotNullParameter(container, dstName)
            val widgetList = arrayListOf<Any>()
            return widgetList
        }
    }

    /**
     * Returns the registrar's components as they are, with no filtering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =registrar.getComponents()

    /**
     * Casting fails for any other input type. An IOException from the encoder is swallowed, so the
     * caller receives whatever bytes were written before the failure.
     */
    override fun apply(src: Any): Any {
        val event = src as com.google.firebase.messaging.reporting.a_2
        val encoder: ProtobufEncoder = o.a
        val outputStream = ByteArrayOutputStream()
        try {
            encoder.encode(event, outputStream)
        } catch (ignored: IOException) {
            // Whatever was written before the failure is returned.
        }
        return outputStream.toByteArray()
    }

    override fun parse(reader: JsonReader): Any{
        // Both branches read one JSON object, accept keys in any order, skip unknown keys, and let
        // a repeated key overwrite the earlier value. A key that never appears is simply left
        // unset in the builder before builder.a() is called.
        when(type){
            16->{
                val builder: com.google.firebase.crashlytics.internal.model.d_2.a_2 =
                    com.google.firebase.crashlytics.internal.model.d_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    when (_name) {
                        "libraryName" -> {
                            val libraryName = reader.nextString()
                            if (libraryName == null) {
                                throw NullPointerException("Null libraryName")
                            }
                            builder.b = libraryName
                        }
                        "arch" -> {
                            val arch = reader.nextString()
                            if (arch == null) {
                                throw NullPointerException("Null arch")
                            }
                            builder.a = arch
                        }
                        "buildId" -> {
                            val buildId = reader.nextString()
                            if (buildId == null) {
                                throw NullPointerException("Null buildId")
                            }
                            builder.c = buildId
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.a()
            }
            else->{
                val builder: r.a_2 = r.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    when (_name) {
                        "frames" -> {
                            // Each array element is read by g_2(4); a null result is rejected
                            // before it is stored.
                            val frames = CrashlyticsReportJsonTransform.parseArray(
                                reader, g_2(4)
                            )
                            if (frames == null) {
                                throw NullPointerException("Null frames")
                            }
                            builder.c = frames
                        }
                        "name" -> {
                            val name = reader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                            builder.a = name
                        }
                        "importance" -> {
                            // Read as a JSON number; a token that is not a number makes nextInt
                            // throw.
                            builder.b = reader.nextInt()
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.a()
            }
        }


    }


    /**
     * Each branch checks the type URL before parsing, so a wrong URL surfaces as
     * IllegalArgumentException and not as GeneralSecurityException. The proto value bytes are then
     * parsed, any version other than 0 is rejected, and the key is built from the parsed secret
     * and the serialization's fields.
     */
    override fun c(keyProto: t): Key {
        val serialization = keyProto as com.google.crypto.tink.internal.r
        when(type)
        {
            9->{
                if (serialization.a != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                // Attempts to parse the proto, and to build a corresponding AesGcmKey object
                try {
                    val aesGcmKeyProto = l_2.I(
                        k_2.a(),
                        serialization.c)
                    if (aesGcmKeyProto.G() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val keySize: Int = aesGcmKeyProto.F().size()
                    // Any other length is refused, e.g. 20 bytes raises
                    // InvalidAlgorithmParameterException, which is a GeneralSecurityException.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                keySize)
                        )
                    }
                    // Creates an AesGcmKey object
                    val variant: com.google.crypto.tink.aead.k_2.a_2 =
                        com.google.crypto.tink.aead.l_2.a(serialization.e)

                    val parameters: com.google.crypto.tink.aead.k_2 =
                        com.google.crypto.tink.aead.k_2(
                            keySize, 12, 16, variant)

                    // The builder's fields are cleared first and then filled with the parameters,
                    // the wrapped secret bytes and serialization.f before building.
                    val builder: i_2.a_2 = i_2.a_2()
                    builder.b = null
                    builder.c = null
                    builder.a = parameters
                    val secretBytes: com.google.crypto.tink.util.a_2 =
                        com.google.crypto.tink.util.a_2.a(aesGcmKeyProto.F().toByteArray())

                    builder.b = U(secretBytes,7)
                    builder.c = serialization.f
                    return builder.a()

                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }

            10->{
                if (serialization.a != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
                }
                // Attempts to parse the proto, and to build a corresponding XChaCha20Poly1305Key object
                try {
                    // Unlike the AES-GCM branch, no key length is checked here; the bytes go to
                    // the key as they are.
                    val xChaCha20Poly1305Key = h0.I(
                        k_2.a(),
                        serialization.c)
                    if (xChaCha20Poly1305Key.G() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Creates an XChaCha20Poly1305Key object
                    val variant: z.a_2 = A.a(
                        serialization.e)
                    val secretBytes: com.google.crypto.tink.util.a_2 = com.google.crypto.tink.util.a_2.a(
                        xChaCha20Poly1305Key.F().toByteArray())

                    val idRequirement = serialization.f
                    return x.a(variant,
                        U(secretBytes,7)
                        , idRequirement)

                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
                }
            }
            else->{
                // Besides proto parse errors, this branch also turns an IllegalArgumentException
                // raised while building parameters or key into GeneralSecurityException. The URL
                // check above stays outside the try block.
                if (serialization.a != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                // Attempts to parse the proto, and to build a corresponding HmacKey object
                try {
                    val hmacKeyProto = B.L(
                        k_2.a(),
                        serialization.c)
                    if (hmacKeyProto.J() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Creates an HmacParameters object.

                    val keySize = hmacKeyProto.H().size()
                    // The parameters take the key length in bytes, a value read from the key's
                    // params, and two mappings through j_2: one from those params and one from
                    // serialization.e.
                    val builder: com.google.crypto.tink.mac.i_2.a_2 = com.google.crypto.tink.mac.i_2.a_2()
                    builder.a = null
                    builder.b = null
                    builder.c = null
                    builder.d = com.google.crypto.tink.mac.i_2.c_2.e
                    builder.a = keySize
                    builder.b = hmacKeyProto.I().H()
                    builder.c = j_2.a(hmacKeyProto.I().G())
                    builder.d = j_2.b(serialization.e)

                    val  parameter: com.google.crypto.tink.mac.i_2 = builder.a()

                    val keyBuilder: com.google.crypto.tink.mac.h_2.a_2 = com.google.crypto.tink.mac.h_2.a_2()
                    keyBuilder.b = null
                    keyBuilder.c = null
                    keyBuilder.a = parameter
                    val secretBytes: com.google.crypto.tink.util.a_2 =
                        com.google.crypto.tink.util.a_2.a(hmacKeyProto.H().toByteArray())

                    keyBuilder.b = U(secretBytes,7)
                    keyBuilder.c = serialization.f

                    return  keyBuilder.a()

                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }

    }

    /**
     * Checks run in this order, and the first match wins: television, then watch, then automotive
     * on API 23 and later, then embedded on API 26 and later. A device that matches none gets an
     * empty string. The SDK checks keep the newer feature constants from being queried on older
     * releases.
     */
    override fun extract(context: Context): String {
        val isAtLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        val isAtLeastO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        val packageManager = context.packageManager
        return when {
            packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
            packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            isAtLeastM && packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
            isAtLeastO && packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
            else -> ""
        }
    }

    /**
     * The spec's explicit key wins; without one the URI string is used, so specs with the same URI
     * and no key share one cache entry.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        val key: String? = dataSpec.key
        return if (key == null) {
            dataSpec.uri.toString()
        } else {
            key
        }
    }

    override fun then(task: Task<Any>): Any {
      return 403
    }

    /**
     * A new view model and repository are built on every call: for 28 the cancel-order pair, for
     * any other type the payments pair.
     */
    override fun get(): Any {
        when(type){
            28 ->
            {
                val repo: CancelOrderRepository = CancelOrderRepository()
                return CancelOrderViewModel(repo)
            }
            else->{
                return  PaymentsHelperViewModel(PaymentRepository())
            }
        }

    }


    /**
     * Maps type to a registrar's factory method. Case 15 ignores the container and returns
     * ExecutorsRegistrar.c.get(). Any type not listed, including ones meant for other interfaces,
     * falls to FirebaseSessionsRegistrar.b.
     */
    override fun create(container: ComponentContainer): Any? {
        when(type){
            23->{
                return FirebasePerfRegistrar.a(container)
            }
            13->{
                return AbtRegistrar.a(container)
            }
            15->{
                return ExecutorsRegistrar.c.get()
            }
            18->{
                return FirestoreRegistrar.a(container)
            }
            21->{
                return FirebaseMessagingRegistrar.a(container)
            }
            19->{
                return FirebaseInstallationsRegistrar.a(container)
            }
            24->{
                return FirebaseSessionsRegistrar.e(container)
            }
            else ->{
                return FirebaseSessionsRegistrar.b(container)
            }
        }

    }



}
