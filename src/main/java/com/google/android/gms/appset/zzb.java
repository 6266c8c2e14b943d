/*
 * Rebuilds objects from Android Parcels for a fixed set of types through one Parcelable.Creator
 * whose classId, set at construction, picks the type in both createFromParcel and newArray. Most
 * branches read the same framed layout. A helper returns the end offset of the object, and a loop
 * then reads one int header per field and dispatches on the field id held in the header's low 16
 * bits. Each header goes to a typed reader, and ids the branch does not read go to a skip helper.
 * After the loop the end offset is passed to a final helper and the collected values go to the
 * target's constructor. Ids 0 through 28 each have their own branch, and every other id, negative
 * ones included, falls into the TelemetryData branch in both methods.
 */
package com.google.android.gms.appset;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry.VariantInfo;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzef;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.client.zzy;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

/**
 * One instance serves exactly one type, because both methods switch on the same classId. The two
 * switches must pair ids with the same types, or newArray would allocate arrays of a different
 * type than the objects createFromParcel returns for that instance.
 */
public final class zzb implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates
    public final int classId;

    /**
     * No range check is made, so any int is accepted; a value outside 0 to 28 turns this instance
     * into a creator for TelemetryData rather than failing here.
     */
    public zzb(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case ends in a return, so none falls through. Each case body is its own block so
        // that names such as end, header and fieldN can be reused across cases without clashing.
        switch (this.classId) {
            case 0: {
                // The returned offset bounds the loop below, and the same value is handed to
                // ensureAtEnd once the loop stops.
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                // The loop runs only while the position is before end; if the helper returned an
                // offset at or before the current position, no field is read and both strings stay
                // null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits, which are
                    // compared as the field id; the full header, not the id, is still passed to
                    // each reader. For example, a header of 0x00080001 gives id 1, whatever its
                    // upper bits hold.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId != 2) {
                        // Any id other than 1 or 2 reaches this call together with its header; no
                        // branch here treats an unrecognised id as an error by itself.
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                // The loop only exits once the position has reached or passed end, and this call
                // then receives that same offset.
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The two strings go to the constructor in id order, id 1 first. Because no import
                // names another zza, this zza resolves to the class of this package.
                return new zza(field1, field2);
            }
            case 1:
                // This type is read by its own Parcel constructor, and no header or end offset is
                // taken here. Its layout is therefore whatever that constructor consumes from the
                // current position.
                return new VariantInfo(parcel);
            case 2: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                // The boolean defaults to false and the binder to null, and those defaults reach
                // the constructor when ids 1 or 2 are missing.
                boolean field1 = false;
                IBinder field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order: the boolean from id 1, then the binder from id 2.
                return new AdManagerAdViewOptions(field1, field2);
            }
            case 3: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                boolean field1 = false;
                IBinder field2 = null;
                // Ids 2 and 3 both hold binders and are told apart only by id. Reordering them in
                // the parcel changes nothing, but swapping their ids swaps the two constructor
                // arguments.
                IBinder field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field3 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3, and either binder is null when its id was
                // absent.
                return new PublisherAdViewOptions(field1, field2, field3);
            }
            case 4: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // This is the same two-string layout as branch 0, but it builds the zzc from the
                // ads client package. That is a different type from the unqualified zzc built in
                // branch 23.
                return new com.google.android.gms.ads.internal.client.zzc(field1, field2);
            }
            case 5: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This layout has no id 1. Only id 2 is read, so an int written under any
                    // other id is skipped and the constructor receives 0.
                    if (((char) header) != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The single int from id 2, or 0 when absent, is the only constructor argument.
                return new zzef(field2);
            }
            case 6: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                // Field 4 has the same type this branch returns, so one object can carry another
                // nested inside it.
                com.google.android.gms.ads.internal.client.zze field4 = null;
                IBinder field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 4) {
                        // The nested object is read through that type's own CREATOR inside this
                        // field. Each level of nesting is another createParcelable call, so depth
                        // is limited only by the data.
                        field4 = (com.google.android.gms.ads.internal.client.zze) com.google.android.gms.ads.zzc.createParcelable(parcel, header, com.google.android.gms.ads.internal.client.zze.CREATOR);
                    } else if (fieldId != 5) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field5 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5; the nested field 4 is null when id 4 did not
                // appear.
                return new com.google.android.gms.ads.internal.client.zze(field1, field2, field3, field4, field5);
            }
            case 7: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                // The locals are declared out of id order, but the constructor still receives them
                // as ids 1, 2 and 3.
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The two ints from ids 1 and 2 come before the string from id 3; any of them left
                // unset keeps 0 or null.
                return new zzfb(field1, field2, field3);
            }
            case 8: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field1 = null;
                zzm field3 = null;
                int field2 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        // Id 3 holds a nested zzm, the same type that branch 12 constructs, read
                        // through zzm.CREATOR.
                        field3 = (zzm) com.google.android.gms.ads.zzc.createParcelable(parcel, header, zzm.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field4 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The constructor order matches the ids: string 1, int 2, nested object 3, int 4.
                return new zzft(field1, field2, field3, field4);
            }
            case 9: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Both values are plain ints defaulting to 0, so an absent field cannot be told
                // apart from a written 0 once the object is built.
                return new zzfv(field1, field2);
            }
            case 10: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read; ids 1 to 14 and every other id are skipped. A parcel
                    // that carries only other ids therefore yields an object whose string is null.
                    if (((char) header) != 15) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field15 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The string from id 15 is the sole constructor argument.
                return new zzfx(field15);
            }
            case 11: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The layout starts at id 2 with no id 1, and ids 2, 3 and 4 are each a
                    // boolean defaulting to false.
                    if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field4 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The three booleans are passed in id order 2, 3, 4.
                return new zzga(field2, field3, field4);
            }
            case 12: {
                // This is the largest flat layout here: ids 1 through 26 each map to one of the 26
                // constructor arguments in id order. They mix ints, longs, bundles, string lists,
                // strings, booleans and three nested parcelables.
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                long field2 = 0;
                Bundle field3 = null;
                int field4 = 0;
                ArrayList<String> field5 = null;
                boolean field6 = false;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;
                zzfx field10 = null;
                Location location = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList<String> field15 = null;
                String field16 = null;
                String field17 = null;
                boolean field18 = false;
                com.google.android.gms.ads.internal.client.zzc field19 = null;
                int field20 = 0;
                String field21 = null;
                ArrayList<String> field22 = null;
                int field23 = 0;
                String field24 = null;
                int field25 = 0;
                long field26 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch takes the place of the if chain when a layout has many ids.
                    // Character labels such as '\b' and '\t' are ids 8 and 9, and '\n', '\f' and
                    // '\r' are ids 10, 12 and 13.
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 2:
                            // Ids 2 and 26 are the two long fields of this layout, both defaulting
                            // to 0.
                            field2 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.createBundle(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.createStringList(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\n':
                            // Id 10 holds a nested zzfx, the type built by branch 10, so its only
                            // string travels in that inner object.
                            field10 = (zzfx) com.google.android.gms.ads.zzc.createParcelable(parcel, header, zzfx.CREATOR);
                            break;
                        case 11:
                            // Id 11 holds a Location read through the platform's Location.CREATOR,
                            // and it stays null when absent.
                            location = (Location) com.google.android.gms.ads.zzc.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            field12 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\r':
                            field13 = com.google.android.gms.ads.zzc.createBundle(parcel, header);
                            break;
                        case 14:
                            field14 = com.google.android.gms.ads.zzc.createBundle(parcel, header);
                            break;
                        case 15:
                            field15 = com.google.android.gms.ads.zzc.createStringList(parcel, header);
                            break;
                        case 16:
                            field16 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 17:
                            field17 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 18:
                            field18 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Id 19 nests the ads client zzc, the same type branch 4 builds.
                            field19 = (com.google.android.gms.ads.internal.client.zzc) com.google.android.gms.ads.zzc.createParcelable(parcel, header, com.google.android.gms.ads.internal.client.zzc.CREATOR);
                            break;
                        case 20:
                            field20 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 21:
                            field21 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 22:
                            field22 = com.google.android.gms.ads.zzc.createStringList(parcel, header);
                            break;
                        case 23:
                            field23 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 24:
                            field24 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 25:
                            field25 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 26:
                            field26 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                            break;
                        default:
                            // Any id above 26, or the unused id 0, is passed to the skip helper.
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Location fills argument position 11, matching its id, so every argument index
                // equals its field id.
                return new zzm(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, location, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26);
            }
            case 13: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                // This layout runs from id 2 to id 16 with no id 1. Id 8 is the only array; the
                // rest are ints, booleans and one string.
                int field3 = 0;
                boolean field5 = false;
                int field4 = 0;
                boolean field9 = false;
                zzs[] field8 = null;
                int field6 = 0;
                int field7 = 0;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case '\b':
                            // Id 8 is an array of zzs built with zzs.CREATOR, the same type this
                            // branch returns, so one object can list further objects of its own
                            // type.
                            field8 = (zzs[]) com.google.android.gms.ads.zzc.createTypedArray(parcel, header, zzs.CREATOR);
                            break;
                        case '\t':
                            field9 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\n':
                            field10 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\f':
                            field12 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\r':
                            field13 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 14:
                            field14 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 16:
                            field16 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments run in id order 2 through 16, and the array sits at its id 8 position.
                return new zzs(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            case 14: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                // The long is id 4 even though it is declared third, and it becomes the first
                // constructor argument below.
                long field4 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field4 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The constructor takes the long from id 4 first, then the string from id 3, then
                // the ints from ids 1 and 2. Argument order here does not follow id order, so any
                // change to ids must keep this mapping.
                return new zzu(field4, field3, field1, field2);
            }
            case 15: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                long field2 = 0;
                String field1 = null;
                com.google.android.gms.ads.internal.client.zze field3 = null;
                Bundle field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 nests the same zze type that branch 6 builds.
                            field3 = (com.google.android.gms.ads.internal.client.zze) com.google.android.gms.ads.zzc.createParcelable(parcel, header, com.google.android.gms.ads.internal.client.zze.CREATOR);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.createBundle(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 8: string, long, nested object, bundle and four
                // strings.
                return new zzw(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 16: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This has the same single-int shape as branch 5, under id 2, but it returns a
                    // different type.
                    if (((char) header) != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                return new zzy(field2);
            }
            case 17: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                // The three strings are declared in reverse, yet the constructor below takes them
                // as ids 1, 2 and 3.
                String field3 = null;
                String field2 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // This builds the zza of the offline buffering package, not the same-package zza
                // of branch 0.
                return new com.google.android.gms.ads.internal.offline.buffering.zza(field1, field2, field3);
            }
            case 18: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                boolean field11 = false;
                Intent intent = null;
                IBinder field10 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 through 8 are strings, id 9 is an Intent, id 10 a binder and id 11 a
                    // boolean; no id 1 is read.
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\t':
                            // The Intent is read through the platform's Intent.CREATOR and stays
                            // null when id 9 is missing.
                            intent = (Intent) com.google.android.gms.ads.zzc.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            field10 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 11:
                            field11 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 11, with the Intent at its id 9 position.
                return new com.google.android.gms.ads.internal.overlay.zzc(field2, field3, field4, field5, field6, field7, field8, intent, field10, field11);
            }
            case 19: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                IBinder field3 = null;
                IBinder field4 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                String field7 = null;
                VersionInfoParcel versionInfoParcel = null;
                String field16 = null;
                zzl field17 = null;
                String field19 = null;
                String field24 = null;
                IBinder field10 = null;
                String field25 = null;
                IBinder field18 = null;
                IBinder field26 = null;
                IBinder field27 = null;
                IBinder field28 = null;
                long field30 = 0;
                com.google.android.gms.ads.internal.overlay.zzc field2 = null;
                String field9 = null;
                boolean field8 = false;
                String field13 = null;
                int field11 = 0;
                int field12 = 0;
                boolean field29 = false;
                // Ids 15 and 20 to 23 have no case here, so data written under those ids goes to
                // the default skip and is not kept.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Id 2 nests the overlay zzc that branch 18 builds.
                            field2 = (com.google.android.gms.ads.internal.overlay.zzc) com.google.android.gms.ads.zzc.createParcelable(parcel, header, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\n':
                            field10 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 11:
                            field11 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case '\f':
                            field12 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case '\r':
                            field13 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 14:
                            // Id 14 nests a VersionInfoParcel, the type built by branch 20.
                            versionInfoParcel = (VersionInfoParcel) com.google.android.gms.ads.zzc.createParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            field16 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 17:
                            // Id 17 nests a zzl, the type built by branch 22.
                            field17 = (zzl) com.google.android.gms.ads.zzc.createParcelable(parcel, header, zzl.CREATOR);
                            break;
                        case 18:
                            field18 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 19:
                            field19 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 24:
                            field24 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 25:
                            field25 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 26:
                            // Ids 3 to 6, 10, 18 and 26 to 28 all hold binders. They are told
                            // apart only by id, so a wrong id silently puts a binder in the wrong
                            // argument.
                            field26 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 27:
                            field27 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 28:
                            field28 = com.google.android.gms.ads.zzc.readIBinder(parcel, header);
                            break;
                        case 29:
                            field29 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 30:
                            field30 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // There are 24 arguments in ascending id order, with gaps at the ids this switch
                // never reads.
                return new AdOverlayInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, versionInfoParcel, field16, field17, field18, field19, field24, field25, field26, field27, field28, field29, field30);
            }
            case 20: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field2 = null;
                boolean field5 = false;
                boolean field6 = false;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // This layout starts at id 2: a string, two ints and then two booleans.
                    if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 5) {
                        field5 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field6 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The arguments are ids 2 to 6 in order, with 0 or false for any that are missing.
                return new VersionInfoParcel(field2, field3, field4, field5, field6);
            }
            case 21: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The string from id 1 comes before the int from id 2.
                return new zzbb(field1, field2);
            }
            case 22: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field8 = false;
                String field4 = null;
                // The float defaults to 0.0f and is the only float field in this file.
                float field6 = 0.0f;
                int field7 = 0;
                boolean field9 = false;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case 6:
                            // No typed float reader is used. The helper is given the header and 4,
                            // the byte width of a float, and then the float is read straight from
                            // the parcel.
                            com.google.android.gms.ads.zzc.zzb(parcel, header, 4);
                            // Parcel.readFloat reads four bytes from the current position, which
                            // leaves the position at the next header.
                            field6 = parcel.readFloat();
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        case '\n':
                            field10 = com.google.android.gms.ads.zzc.readBoolean(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 10, with the float from id 6 in fifth place.
                return new zzl(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 23: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The tests are negated compared with the other branches, but the mapping is
                    // the same: id 1 is a string, id 2 is an int and anything else is skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                        } else {
                            field2 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                        }
                    } else {
                        field1 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The unqualified zzc resolves to this package's class, not the ads client zzc of
                // branch 4.
                return new zzc(field1, field2);
            }
            case 24: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                long field8 = 0;
                int field1 = 0;
                ArrayList<Scope> field10 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field5 = null;
                String field7 = null;
                String field9 = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) com.google.android.gms.ads.zzc.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = com.google.android.gms.ads.zzc.readLong(parcel, header);
                            break;
                        case '\t':
                            field9 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\n': {
                            // An empty field leaves the list null
                            int size = com.google.android.gms.ads.zzc.readSize(parcel, header);
                            // The start of the list data is saved so that the position can be set
                            // past the whole field afterwards, no matter how much the list read
                            // consumed.
                            int dataPosition = parcel.dataPosition();
                            // With size 0 the saved start already equals the field's end, so no
                            // repositioning is needed.
                            if (size == 0) {
                                field10 = null;
                            } else {
                                field10 = parcel.createTypedArrayList(Scope.CREATOR);
                                // Jumping to start plus size lands on the next header. For
                                // example, a start of 100 and a size of 40 resumes at 140.
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 11:
                            field11 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        case '\f':
                            field12 = com.google.android.gms.ads.zzc.createString(parcel, header);
                            break;
                        default:
                            com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The Uri from id 6 sits between the strings of ids 5 and 7, so argument order
                // matches id order 1 to 12.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, field10, field11, field12);
            }
            case 25: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read. With no id 1 present the Intent stays null and is still
                    // passed to the constructor.
                    if (((char) header) != 1) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) com.google.android.gms.ads.zzc.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                return new CloudMessage(intent);
            }
            case 26: {
                // Unlike the framed branches, this reads one strong binder directly from the
                // current position. There is no header, end offset or trailing check, so the
                // parcel must hold a binder exactly here.
                IBinder binder = parcel.readStrongBinder();
                return new zzd(binder);
            }
            case 27: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The int from id 1 comes before the string from id 2. The same type is also read
                // element by element in branch 24's list through Scope.CREATOR.
                return new Scope(field1, field2);
            }
            case 28: {
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.android.gms.ads.zzc.createString(parcel, header);
                    } else if (fieldId == 3) {
                        // The PendingIntent and ConnectionResult are read through their own
                        // CREATORs and stay null when ids 3 or 4 are absent.
                        pendingIntent = (PendingIntent) com.google.android.gms.ads.zzc.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        connectionResult = (ConnectionResult) com.google.android.gms.ads.zzc.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // Arguments follow id order: status code int, string, PendingIntent, then
                // ConnectionResult.
                return new Status(field1, field2, pendingIntent, connectionResult);
            }
            default: {
                // This branch is reached for every classId outside 0 to 28, so an out-of-range id
                // reads a TelemetryData instead of failing.
                int end = com.google.android.gms.ads.zzc.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList<MethodInvocation> field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.android.gms.ads.zzc.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.ads.zzc.skipUnknownField(parcel, header);
                    } else {
                        // An empty field leaves the list null
                        int size = com.google.android.gms.ads.zzc.readSize(parcel, header);
                        // The list start is saved so that the position can be set past the field
                        // even if the list read stopped early.
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            field2 = null;
                        } else {
                            field2 = parcel.createTypedArrayList(MethodInvocation.CREATOR);
                            // The position is set to start plus size, for example from 60 with
                            // size 24 to 84, so the loop resumes at the next header.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                com.google.android.gms.ads.zzc.ensureAtEnd(parcel, end);
                // The int from id 1 comes before the list from id 2, and the list is null when id
                // 2 was absent or empty.
                return new TelemetryData(field1, field2);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new zza[i];
            case 1:
                return new VariantInfo[i];
            case 2:
                return new AdManagerAdViewOptions[i];
            case 3:
                return new PublisherAdViewOptions[i];
            case 4:
                // The ads client zzc matches branch 4 of createFromParcel.
                return new com.google.android.gms.ads.internal.client.zzc[i];
            case 5:
                return new zzef[i];
            case 6:
                return new com.google.android.gms.ads.internal.client.zze[i];
            case 7:
                return new zzfb[i];
            case 8:
                return new zzft[i];
            case 9:
                return new zzfv[i];
            case 10:
                return new zzfx[i];
            case 11:
                return new zzga[i];
            case 12:
                return new zzm[i];
            case 13:
                return new zzs[i];
            case 14:
                return new zzu[i];
            case 15:
                return new zzw[i];
            case 16:
                return new zzy[i];
            case 17:
                // The offline buffering zza matches branch 17, while case 0 above uses this
                // package's zza.
                return new com.google.android.gms.ads.internal.offline.buffering.zza[i];
            case 18:
                return new com.google.android.gms.ads.internal.overlay.zzc[i];
            case 19:
                return new AdOverlayInfoParcel[i];
            case 20:
                return new VersionInfoParcel[i];
            case 21:
                return new zzbb[i];
            case 22:
                return new zzl[i];
            case 23:
                // This package's zzc matches branch 23, not the client zzc of case 4.
                return new zzc[i];
            case 24:
                return new GoogleSignInAccount[i];
            case 25:
                return new CloudMessage[i];
            case 26:
                // The binder-wrapping type of branch 26 gets a plain array like every other type.
                return new zzd[i];
            case 27:
                return new Scope[i];
            case 28:
                return new Status[i];
            default:
                // Every classId outside 0 to 28 lands here, in step with the default branch of
                // createFromParcel.
                return new TelemetryData[i];
        }
    }
}
