/*
 * Holds query criteria: event ids, authors, kinds, two tag maps, since and until times, a limit
 * and a search string. The main constructor stores every argument and then checks them. It logs an
 * error under FilterError for each id, author, p-tag or e-tag value whose length is not 64, and
 * for each a-tag that ATagParser.parse rejects. Invalid values are logged but still kept. tags and
 * tagsAll get the same checks under the keys p, e and a. The short constructor sets the remaining
 * criteria to null and can drop since through a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Filter implements Keyed {
    public final List ids;
    public final List authors;
    public final List kinds;
    /**
     * This is a map from a tag name to a List of String values. Only the keys p, e and a are
     * checked.
     */
    public final Map tags;
    /**
     * tagsAll has the same shape as tags and gets exactly the same checks.
     */
    public final Map tagsAll;
    public final Long since;
    public final Long until;
    public final Integer limit;
    public final String search;

    /**
     * The fields are assigned before any check because every log message serialises the whole
     * filter with CodecUtils.toJson(this). Checking earlier would log a partly filled object.
     */
    public Filter(ArrayList ids, ArrayList authors, List kinds, Map tags, LinkedHashMap tagsAll, Long since, Long until, Integer limit, String search) {
        this.ids = ids;
        this.authors = authors;
        this.kinds = kinds;
        this.tags = tags;
        this.tagsAll = tagsAll;
        this.since = since;
        this.until = until;
        this.limit = limit;
        this.search = search;
        // Ids, authors and p/e tag values are expected to be 64 characters long; a-tags must parse.
        if (ids != null) {
            // Every element is cast to String, so any other element type throws
            // ClassCastException.
            for (Object item : ids) {
                String id = (String) item;
                // A wrong length only produces a log entry. Nothing is thrown, and the id stays in
                // the list, so a 63-character id still becomes part of the filter.
                if (id.length() != 64) {
                    LogLevel minLevel = LogConfig.minLevel;
                    LogLevel level = LogLevel.ERROR;
                    // The message is logged only when LogConfig.minLevel is at or before ERROR in
                    // LogLevel order. The JSON is built only inside this branch, so no
                    // serialisation happens when errors are filtered out.
                    if (minLevel.compareTo(level) <= 0) {
                        ContentHelper logger = LogConfig.logger;
                        String message = "Invalid id length " + id + " on " + CodecUtils.toJson(this);
                        logger.getClass();
                        ContentHelper.logWith(level, "FilterError", message, null);
                    }
                }
            }
        }
        Iterable authorList = this.authors;
        if (authorList != null) {
            Iterator it = authorList.iterator();
            while (it.hasNext()) {
                String author = (String) it.next();
                if (author.length() != 64) {
                    LogLevel minLevel = LogConfig.minLevel;
                    LogLevel level = LogLevel.ERROR;
                    if (minLevel.compareTo(level) <= 0) {
                        ContentHelper logger = LogConfig.logger;
                        String message = "Invalid author length " + author + " on " + CodecUtils.toJson(this);
                        logger.getClass();
                        ContentHelper.logWith(level, "FilterError", message, null);
                    }
                }
            }
        }
        Map tagMap = this.tags;
        if (tagMap != null) {
            // Each value list is looked up by key and cast to List. A missing key gives null, and
            // that key is skipped.
            List pTags = (List) tagMap.get("p");
            if (pTags != null) {
                Iterator it = pTags.iterator();
                while (it.hasNext()) {
                    String pTag = (String) it.next();
                    // p-tag values follow the same 64-character rule as ids and authors.
                    if (pTag.length() != 64) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid p-tag length " + pTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
            List eTags = (List) this.tags.get("e");
            if (eTags != null) {
                Iterator it = eTags.iterator();
                while (it.hasNext()) {
                    String eTag = (String) it.next();
                    if (eTag.length() != 64) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid e-tag length " + eTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
            // a-tag values have no length rule. They are reported only when ATagParser.parse
            // returns null for them.
            List aTags = (List) this.tags.get("a");
            if (aTags != null) {
                Iterator it = aTags.iterator();
                while (it.hasNext()) {
                    String aTag = (String) it.next();
                    ATag.Companion.getClass();
                    if (ATagParser.parse(aTag) == null) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid a-tag " + aTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
        }
        // This block repeats the three tag checks on tagsAll with the same messages, so a log line
        // does not show which map held the bad value.
        Map allTagMap = this.tagsAll;
        if (allTagMap != null) {
            List pTags = (List) allTagMap.get("p");
            if (pTags != null) {
                Iterator it = pTags.iterator();
                while (it.hasNext()) {
                    String pTag = (String) it.next();
                    if (pTag.length() != 64) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid p-tag length " + pTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
            List eTags = (List) this.tagsAll.get("e");
            if (eTags != null) {
                Iterator it = eTags.iterator();
                while (it.hasNext()) {
                    String eTag = (String) it.next();
                    if (eTag.length() != 64) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid e-tag length " + eTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
            List aTags = (List) this.tagsAll.get("a");
            if (aTags != null) {
                Iterator it = aTags.iterator();
                while (it.hasNext()) {
                    String aTag = (String) it.next();
                    ATag.Companion.getClass();
                    if (ATagParser.parse(aTag) == null) {
                        LogLevel minLevel = LogConfig.minLevel;
                        LogLevel level = LogLevel.ERROR;
                        if (minLevel.compareTo(level) <= 0) {
                            ContentHelper logger = LogConfig.logger;
                            String message = "Invalid a-tag " + aTag + " on " + CodecUtils.toJson(this);
                            logger.getClass();
                            ContentHelper.logWith(level, "FilterError", message, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * This shorter form sets ids, authors, tagsAll, until, limit and search to null. since is kept
     * unless bit 32 of mask is set: mask 33 gives 33 & 32 = 32 and drops since, while mask 1 gives
     * 0 and keeps it.
     */
    public Filter(List kinds, Map tags, Long since, int mask) {
        this(null, null, kinds, tags, null, (mask & 32) != 0 ? null : since, null, null, null);
    }
}
