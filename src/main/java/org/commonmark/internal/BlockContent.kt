/*
 * A single class plays many unrelated roles, chosen by the class-id field that every constructor
 * sets, with one payload reference (sb) and one integer (lineCount) whose meaning depends on the
 * role. Each method casts sb to the type its role expects, so calling a method on an instance
 * built for another role throws ClassCastException. The roles include transcoding a Bitmap to
 * bytes, reading length-prefixed variable-width integers, hashing lowercased text lines in windows
 * of six tokens into a Base64 stream, writing a JSON fragment, continuing a Task, and setting a
 * bottom sheet state.
 */
package org.commonmark.internal

import android.graphics.Bitmap
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.ads.internal.util.client.zzk
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.ads.zzj
import com.google.android.gms.internal.ads.zzacc
import com.google.android.gms.internal.ads.zzaco
import com.google.android.gms.internal.ads.zzaif
import com.google.android.gms.internal.ads.zzaqi
import com.google.android.gms.internal.ads.zzari
import com.google.android.gms.internal.ads.zzarm
import com.google.android.gms.internal.ads.zzazl
import com.google.android.gms.internal.ads.zzazq
import com.google.android.gms.internal.ads.zzazs
import com.google.android.gms.internal.ads.zzdk
import com.google.android.gms.internal.ads.zzdy
import com.google.android.gms.internal.ads.zzfcv
import com.google.android.gms.internal.ads.zzfpk
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.gms.internal.ads.zzlb
import com.google.android.gms.internal.ads.zzlw
import com.google.android.gms.internal.ads.zzm
import com.google.android.gms.internal.ads.zznw
import com.google.android.gms.internal.ads.zznx
import com.google.android.gms.internal.ads.zzwr
import com.google.android.gms.internal.ads.zzzx
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableList
import com.google.common.collect.RegularImmutableList
import com.google.firebase.encoders.proto.AtProtobuf.ProtobufImpl
import com.google.firebase.encoders.proto.Protobuf.IntEncoding

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.PriorityQueue
import java.util.regex.Pattern

import okio.Okio__OkioKt

open class BlockContent : ResourceTranscoder<Bitmap, ByteArray>, zzk, zzgcd, Continuation<Any?, Any?>, zzdk, AccessibilityViewCommand {

    /**
     * Holds the role; zza_3 switches on it (13, 14, otherwise), and the constructors set it from
     * their argument or fix it at 9, 6 or 18.
     */
    @JvmField
    var `$r8$classId` = 0
    /**
     * Its meaning depends on the role: compression quality in transcode, a byte count that
     * readUint and zzb increase, queue capacity and limit in zza, an index in hasNext, a sheet
     * state in perform, and the JSON "code" value.
     */
    @JvmField
    var lineCount = 0
    /**
     * Assigned exactly once, by whichever constructor runs; its runtime type must match what the
     * later-called method casts it to.
     */
    @JvmField
    val sb: Any?

    constructor(lineCount: Int, unused: Int) {
        // The second constructor argument is ignored.
        `$r8$classId` = 9
        sb = zzazq()
        this.lineCount = lineCount
    }

    /**
     * Ids 3, 4, 8 and 17 get a payload of their own, and only id 3 also sets lineCount (JPEG at
     * quality 100). Any other id gets an empty StringBuilder with lineCount 0.
     */
    constructor(i: Int) {
        this.`$r8$classId` = i
        if (i != 3) {
            if (i != 4) {
                if (i != 8) {
                    if (i != 17) {
                        this.lineCount = 0
                        this.sb = StringBuilder()
                    } else {
                        this.sb = IntEncoding.DEFAULT
                    }
                } else {
                    this.sb = zzdy(8)
                }
            } else {
                this.sb = ParsableByteArray(8)
            }
        } else {
            this.sb = Bitmap.CompressFormat.JPEG
            this.lineCount = 100
        }
    }

    /**
     * This and the next constructor differ only in parameter order, so overload resolution picks
     * by whether the first argument is an Int.
     */
    constructor(payload: Any?, lineCount: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.sb = payload
        this.lineCount = lineCount
    }

    constructor(lineCount: Int, payload: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.lineCount = lineCount
        this.sb = payload
    }

    /**
     * Stores a copy of the list, so later changes to the argument do not affect hasNext.
     */
    constructor(lineCount: Int, list: RegularImmutableList<*>) {
        this.`$r8$classId` = 6
        this.lineCount = lineCount
        this.sb = ImmutableList.copyOf(list)
    }

    /**
     * lineCount stays at its default of 0.
     */
    constructor(routes: ArrayList<*>) {
        this.`$r8$classId` = 18
        this.sb = routes
    }

    /**
     * Meant for the id-17 instance from builder(), whose payload is an IntEncoding; lineCount is
     * passed as the first ProtobufImpl argument.
     */
    fun build(): ProtobufImpl {
        return ProtobufImpl(this.lineCount, sb as IntEncoding)
    }

    /**
     * Joining with newlines and splitting again lets one string that contains newlines become
     * several lines. Pattern.split drops trailing empty strings, so a list of only empty strings
     * yields no lines and returns "".
     */
    fun zza(list: ArrayList<*>): String {
        val builder = StringBuilder()
        val size = list.size
        for (i in 0 until size) {
            builder.append((list[i] as String).lowercase(Locale.US))
            builder.append('\n')
        }

        val lines = Pattern.compile("\n").split(builder.toString())
        if (lines.size == 0) return ""

        val output = zzzx(12)
        val capacity = this.lineCount
        // PriorityQueue rejects an initial capacity below 1, so lineCount must be at least 1 here.
        val queue = PriorityQueue<zzazs>(
            capacity,
            zzwr(4, 0)
        )

        for (lineIndex in lines.indices) {
            // Each line becomes an int array through zzj.zzb, and lines that give an empty array
            // add nothing.
            val intArray = zzj.zzb(lines[lineIndex], false)
            if (intArray.size == 0) continue

            val limit = this.lineCount
            val length = intArray.size
            // A line with fewer than six entries is hashed once as a whole.
            if (length < 6) {
                val hash = Okio__OkioKt.zze(intArray, length)
                val bytes = Okio__OkioKt.zzb(intArray, 0, length)
                Okio__OkioKt.zzd(
                    limit,
                    hash,
                    bytes,
                    length,
                    queue
                )
            } else {
                // Longer lines are hashed in windows of six. For 8 entries the windows start at 0,
                // 1 and 2: this first one plus loop iterations i=1 and i=2.
                var hash = Okio__OkioKt.zze(intArray, 6)
                Okio__OkioKt.zzd(
                    limit,
                    hash,
                    Okio__OkioKt.zzb(intArray, 0, 6),
                    6,
                    queue
                )
                // Rolling hash: drop the first token of the window and add the next one
                for (i in 1 until (intArray.size - 6 + 1)) {
                    // Despite the names, rightChar is the entry leaving the window (index i-1) and
                    // leftChar the one entering it (index i+5).
                    val rightChar = zzj.zza(intArray[i - 1])
                    val leftChar = zzj.zza(intArray[i + (6 - 1)])
                    val bytes2 = Okio__OkioKt.zzb(intArray, i, 6)
                    // The weight of the outgoing entry, built from constants only, so it is the
                    // same in every iteration.
                    val pK_POW = Okio__OkioKt.zza(6 - 1, 16785407L)
                    val pK_MOD = 1073807359L
                    // pK_MOD is added before the subtraction because the subtracted term is
                    // reduced below pK_MOD, which keeps the result non-negative.
                    hash = (hash + pK_MOD - (rightChar + 2147483647L) % pK_MOD * pK_POW % pK_MOD) % pK_MOD
                    // hash is below 1073807359 (about 2^30) and the multiplier is about 2^24, so
                    // the product stays under 2^54 and fits in a Long.
                    hash = hash * 16785407L % pK_MOD
                    hash = (hash + (leftChar + 2147483647L) % pK_MOD) % pK_MOD
                    Okio__OkioKt.zzd(
                        limit,
                        hash,
                        bytes2,
                        length,
                        queue
                    )
                }
            }
        }

        // Iterating a PriorityQueue does not follow priority order, so hashes are written in the
        // queue's internal order.
        for (c in queue) {
            try {
                // The payload must implement zzazl here; it turns each stored hash into the bytes
                // written to the Base64 stream.
                val hasher = sb as zzazl
                val hash = c.zzb
                val bytes = hasher.zzb(hash)
                (output.zza as Base64OutputStream).write(bytes)
            } catch (e: IOException) {
                zzo.zzh("Error while writing hash to byteStream", e)
                // The first write failure stops the loop, and whatever was already written is
                // still returned.
                break
            }
        }
        return output.toString()
    }

    fun hasNext(): Boolean {
        // True while lineCount, used as a position, is below the size of the list payload (the
        // id-6 constructor stores one).
        return this.lineCount < (sb as List<*>).size
    }

    override fun perform(view: View): Boolean {
        (sb as BottomSheetBehavior<*>).setState(this.lineCount)
        return true
    }

    // The position of the first set bit in the leading byte gives the number of extra bytes
    @Throws(IOException::class)
    fun readUint(input: DefaultExtractorInput): Long {
        // Needs the id-4 payload, an 8-byte ParsableByteArray. Bytes are peeked, so the input's
        // read position does not move; lineCount keeps the running count instead.
        val data = (sb as ParsableByteArray).data
        var intVal = 0
        input.peekFully(data, 0, 1, false)
        val firstByte = (sb as ParsableByteArray).data[0].toInt() and 0xFF
        // A zero first byte has no marker bit within eight bits, so Long.MIN_VALUE is returned and
        // lineCount stays unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        } else {
            // Example: a first byte of 0x40 gives length 1. Clearing the marker leaves 0, one more
            // byte 0x05 is peeked, the result is 5 and lineCount grows by 2. A first byte of 0x81
            // gives length 0 and returns 1.
            var shift = 128
            var length = 0
            while ((firstByte and shift) == 0) {
                shift = shift shr 1
                length++
            }

            var leadingBits = firstByte
            leadingBits = leadingBits and shift.inv()
            // length is at most 7, so the extra bytes land in indices 1 to 7 of the 8-byte buffer.
            input.peekFully((sb as ParsableByteArray).data, 1, length, false)
            while (intVal < length) {
                // Bytes are added most significant first.
                leadingBits = leadingBits shl 8
                intVal++
                leadingBits += (sb as ParsableByteArray).data[intVal].toInt() and 0xFF
            }

            this.lineCount = this.lineCount + (1 + length)
            return leadingBits.toLong()
        }
    }

    fun zzb(input: zzaco): Long {
        // Same decoding as readUint, but it uses the id-8 zzdy buffer and needs the input to be a
        // zzacc.
        val data = (sb as zzdy).zzd
        var intVal = 0
        val reader = input as zzacc
        reader.zzm(data, 0, 1, false)
        val byteValue = (sb as zzdy).zzd[0].toInt() and 0xFF
        if (byteValue == 0) {
            return Long.MIN_VALUE
        } else {
            var shift = 128
            var length = 0
            while ((byteValue and shift) == 0) {
                shift = shift shr 1
                length++
            }

            var leadingBits = byteValue and shift.inv()
            reader.zzm((sb as zzdy).zzd, 1, length, false)
            while (intVal < length) {
                leadingBits = leadingBits shl 8
                val data2 = sb as zzdy
                intVal++
                leadingBits += data2.zzd[intVal].toInt() and 0xFF
            }

            this.lineCount = this.lineCount + (length + 1)
            return leadingBits.toLong()
        }
    }

    /**
     * Builds and starts a zzaif request only when the task succeeded, using the task result, the
     * payload's serialized bytes and lineCount. Either way it returns the success flag.
     */
    override fun then(task: Task<Any?>): Any? {
        val value = task.isSuccessful
        if (value) {
            val i = this.lineCount
            val message = sb as zzari
            val client = task.result as zzfpk
            val bytes = (message.zzbn() as zzarm).zzaV()
            val request = zzaif(0)
            request.zzb = client
            request.zza = bytes
            request.zzd = i
            request.`zzc$1`()
            return value
        }

        return value
    }

    /**
     * Uses the payload as the compression format and lineCount as the quality; an id-3 instance
     * gives JPEG at 100.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(
            sb as Bitmap.CompressFormat,
            this.lineCount,
            byteArrayOutputStream
        )
        // The source resource is recycled after compressing, so the caller must not use its Bitmap
        // afterwards.
        resource.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    override fun zza(throwable: Throwable?) {
        // Reports the throwable under a fixed tag and rethrows nothing.
        zzv.zza.zzh.zzw("BufferingUrlPinger.attributionReportingManager", throwable)
    }

    /**
     * Ids 13 and 14 treat the argument as a zznx and report an event with code 0 or 1; any other
     * id passes lineCount to a zzlw.
     */
    override fun zza_3(obj: Any?) {
        when (this.`$r8$classId`) {
            13 -> {
                val player = (sb as zzlb).zza
                val collector = obj as zznx
                val state = collector.zzg
                val tracker = collector.zzd
                tracker.zzd = zznw.zzj(state, tracker.zzb, tracker.zze, tracker.zza)
                tracker.zzl(state.zzn())
                collector.zzZ(collector.zzU(), 0, zzm(6))
            }

            14 -> {
                val collector = obj as zznx
                collector.zzZ(collector.zzU(), 1, zzm())
            }

            else -> {
                obj as zzlw
                obj.zzk(this.lineCount)
            }
        }
    }

    /**
     * The value must be a String. When the config flag zzai is off the text goes straight to the
     * client; otherwise a record with the current time, slot, text and lineCount is handed to the
     * store.
     */
    override fun zzb(value: Any?) {
        val text = value as String
        val i = this.lineCount
        val pinger = sb as zzfcv
        val config = pinger.zza
        if (!config.zzai) {
            val client = pinger.zzc
            val extras = pinger.zze
            client.zzd(text, config.zzax, extras)
        } else {
            val slot = pinger.zzb.zzb
            val store = pinger.zzd
            store.zza.zzd(
                zzaqi(System.currentTimeMillis(), slot, text, i)
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): BlockContent {
            // Id 17 supplies IntEncoding.DEFAULT, and lineCount stays 0 until a caller changes it.
            return BlockContent(17)
        }
    }

    @Throws(IOException::class)
    override fun zza(jsonWriter: JsonWriter) {
        // Writes "params" holding a "firstline" object with "code" set to lineCount, then the map
        // entries. The writer must already be inside an open object because name() is called
        // first.
        val lineCount = this.lineCount
        val params = sb as Map<*, *>
        jsonWriter.name("params").beginObject()
        jsonWriter.name("firstline").beginObject()
        jsonWriter.name("code").value(lineCount.toLong())
        jsonWriter.endObject()
        zzl.zzr(jsonWriter, params)
        // Closes "params"; "firstline" was already closed before the map entries were written.
        jsonWriter.endObject()
    }
}
