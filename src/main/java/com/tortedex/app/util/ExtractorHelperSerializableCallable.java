/*
 * Holds one of two calls behind Serializable arguments until it runs. Number 0 fetches more
 * comment items from a CommentsInfo and Page; any other number looks up the cache with a url and
 * InfoType.
 */
package com.tortedex.app.util;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.comments.CommentsInfo;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public final class ExtractorHelperSerializableCallable implements Callable {
    
    /**
     * Their types depend on classId: CommentsInfo and Page for 0, url String and InfoType
     * otherwise.
     */
    public final Serializable first, second;
    public final int id, classId;

    public ExtractorHelperSerializableCallable(int id, Serializable first, Serializable second, int classId) {
        this.classId = classId;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException, ExtractionException {
        
        switch(classId) {
            case 0: {
                return ExtractorHelper.callMoreCommentItems(id, (CommentsInfo) first, (Page) second);
            }
            // Reached with classId 1 from loadFromCache; returns a MaybeSource, which MaybeDefer
            // subscribes to.
            default: {
                return ExtractorHelper.callCacheLookup(id, (String) first, (InfoItem.InfoType) second);
            }
        }
    }

}
