package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class RelayChecks {
   /**
    * Matched exactly against the trimmed URL in isUsableRelay; a listed URL is never usable.
    */
   public static final Set appRelays;
   public static final List directoryRelays;

   static {
      appRelays = ArrayUtils.setOf(new String[]{"wss://relay.maker.example", "wss://releases.maker.example"});
      directoryRelays = CollectionUtil.listOf(new String[]{"wss://relay.us.whitenoise.chat", "wss://relay.eu.whitenoise.chat"});
   }

   public static boolean isUsableRelay(String relay) {
      String url = StringOps.trimEnd(HashUtils.normalizeInput(relay, relay), '/');
      if (StringUtils.startsWith(url, "wss://", false) && AppUtils.isRelayHostAllowed(url)) {
         // bare host: scheme, path, query and port cut off
         String host = StringOps.substringBeforeLast(StringOps.substringBefore(StringOps.substringBefore(StringOps.removePrefix(StringOps.removePrefix(url, "wss://"), "ws://"), '/'), '?'), ':').toLowerCase(Locale.ROOT);
         if (!StringUtils.endsWith(host, ".onion", false)) {
            return !appRelays.contains(url);
         }
      }

      return false;
   }

   /**
    * Returns true when some trimmed entry of relays also appears among the trimmed them, is absent
    * from useless and passes isUsableRelay. An empty relays list gives false. useless is matched
    * as given, without trimming.
    */
   public static boolean hasUsableOverlap(List relays, Collection them, Set useless) {
      them.getClass();
      useless.getClass();
      Iterable themItems = (Iterable)them;
      ArrayList normalizedThem = new ArrayList(CollectionSizes.collectionSizeOrDefault(themItems, 10));
      for (String relay : (Iterable<String>)themItems) {
         normalizedThem.add(StringOps.trimEnd(StringOps.trim(relay).toString(), '/'));
      }

      Set themSet = CollectionsKt2.toSet(normalizedThem);
      ArrayList normalizedRelays = new ArrayList(CollectionSizes.collectionSizeOrDefault(relays, 10));
      Iterator iterator = relays.iterator();

      while(iterator.hasNext()) {
         normalizedRelays.add(StringOps.trimEnd(StringOps.trim((String)iterator.next()).toString(), '/'));
      }

      if (!normalizedRelays.isEmpty()) {
         int size = normalizedRelays.size();
         for (int index = 0; index < size; index++) {
            String relay = (String)normalizedRelays.get(index);
            if (themSet.contains(relay) && !useless.contains(relay) && isUsableRelay(relay)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Plans a kind 10051 list from the relays that stored the KeyPackage. If the lists could not be
    * read, the plan is blocked. With no current list, the plan proposes the picked relays. With a
    * current list that has a stored, usable, non-useless entry, the list is kept. Otherwise the
    * picked relays missing from the list are appended.
    */
   public static RelayPlan planKind10051(boolean listsRead, List kind10051, Collection relays, Set useless) {
      relays.getClass();
      useless.getClass();
      Iterable relayItems = (Iterable)relays;
      ArrayList normalized = new ArrayList(CollectionSizes.collectionSizeOrDefault(relayItems, 10));
      for (String relay : (Iterable<String>)relayItems) {
         normalized.add(StringOps.trimEnd(StringOps.trim(relay).toString(), '/'));
      }

      Set stored = CollectionsKt2.toSet(normalized);
      ArrayList usable = new ArrayList();
      for (Object candidate : (Iterable)stored) {
         String relay = (String)candidate;
         if (isUsableRelay(relay) && !useless.contains(relay)) {
            usable.add(candidate);
         }
      }

      // Picks at most five usable relays, in sorted order, so the choice is the same on every run.
      // The pick is computed before the listsRead check.
      List picked = CollectionsKt2.take(CollectionsKt2.sorted(usable), 5);
      if (!listsRead) {
         return new Blocked("own relay lists could not be read; kind 10051 left alone");
      } else if (kind10051 == null) {
         if (picked.isEmpty()) {
            return new Blocked("no public relay stored the KeyPackage, so there is nothing to name in a kind 10051");
         } else {
            // 0 already-listed entries; the whole list is new, so it is also the missing part.
            return new RelayPlanWithGap(0, picked, picked);
         }
      } else {
         ArrayList normalizedListed = new ArrayList(CollectionSizes.collectionSizeOrDefault(kind10051, 10));
         Iterator iterator = kind10051.iterator();

         while(iterator.hasNext()) {
            normalizedListed.add(StringOps.trimEnd(StringOps.trim((String)iterator.next()).toString(), '/'));
         }

         // distinct keeps the first occurrence of each URL, preserving the existing list's order.
         List listed = CollectionsKt2.distinct(normalizedListed);
         if (!listed.isEmpty()) {
            for (String relay : (List<String>)listed) {
               if (stored.contains(relay) && !useless.contains(relay) && isUsableRelay(relay)) {
                  return new RelayKeep(listed);
               }
            }
         }

         if (picked.isEmpty()) {
            return new Blocked("none of the kind 10051 relays and no other public relay stored the KeyPackage");
         } else {
            ArrayList missing = new ArrayList();
            Iterator pickedIterator = picked.iterator();

            while(pickedIterator.hasNext()) {
               Object relay = pickedIterator.next();
               if (!listed.contains((String)relay)) {
                  missing.add(relay);
               }
            }

            // Existing entries come first, then the missing ones. For example, listed [a, b] and
            // picked [b, c] give merged [a, b, c], missing [c] and gap index 2.
            ArrayList merged = CollectionsKt2.plus(listed, missing);
            return new RelayPlanWithGap(listed.size(), merged, missing);
         }
      }
   }

   /**
    * The supplied relays are kept in full. Then come up to ten directory relays whose host is
    * allowed, and then up to ten extra relays that pass isUsableRelay, with a null extra list
    * treated as empty. The final distinct keeps the first occurrence, so supplied entries win on
    * order.
    */
   public static List mergeRelays(List suppliedList, List suppliedDirectory, List extraRelays) {
      List supplied = AppUtils.normalizeRelayUrls(suppliedList);
      Iterable directory = AppUtils.normalizeRelayUrls(suppliedDirectory);
      ArrayList allowedDirectory = new ArrayList();
      for (Object relay : directory) {
         if (AppUtils.isRelayHostAllowed((String)relay)) {
            allowedDirectory.add(relay);
         }
      }

      ArrayList merged = CollectionsKt2.plus(supplied, CollectionsKt2.take(allowedDirectory, 10));
      Iterable extra = AppUtils.normalizeRelayUrls(extraRelays == null ? EmptyLists.INSTANCE : extraRelays);
      ArrayList usableExtra = new ArrayList();
      for (Object relay : extra) {
         if (isUsableRelay((String)relay)) {
            usableExtra.add(relay);
         }
      }

      return CollectionsKt2.distinct(CollectionsKt2.plus(merged, CollectionsKt2.take(usableExtra, 10)));
   }

   /**
    * Returns true only when the normalized kind 10050 list contains at least one of marmotRelays
    * and at least one of initialRelays, after trimming. If either collection is empty, the result
    * is false.
    */
   public static boolean hasDmRelay(List kind10050, Collection marmotRelays, Collection initialRelays) {
      marmotRelays.getClass();
      Set listed = CollectionsKt2.toSet(AppUtils.normalizeRelayUrls(kind10050));
      if (!marmotRelays.isEmpty()) {
         boolean anyMarmot = false;
         for (String relay : (Iterable<String>)marmotRelays) {
            if (listed.contains(StringOps.trimEnd(StringOps.trim(relay).toString(), '/'))) {
               anyMarmot = true;
               break;
            }
         }

         if (!anyMarmot) {
            return false;
         }

         if (initialRelays.isEmpty()) {
            return false;
         }

         for (String relay : (Iterable<String>)initialRelays) {
            if (listed.contains(StringOps.trimEnd(StringOps.trim(relay).toString(), '/'))) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Builds one status line. An empty onPackage gives the fixed "none configured" message.
    * Otherwise withIt and dmRelays are each trimmed, filtered to the normalized onPackage set and
    * sorted to form the KeyPackage and kind 10050 parts. A false hasKind10050 replaces the DM part
    * with the advice text, whatever dmRelays holds.
    */
   public static String describeRelayStatus(List onPackage, Collection withIt, boolean hasKind10050, Collection dmRelays) {
      onPackage.getClass();
      withIt.getClass();
      if (onPackage.isEmpty()) {
         return "White Noise directory relays: none configured";
      } else {
         Set directory = CollectionsKt2.toSet(AppUtils.normalizeRelayUrls(onPackage));
         Iterable withItItems = (Iterable)withIt;
         ArrayList normalizedWithIt = new ArrayList(CollectionSizes.collectionSizeOrDefault(withItItems, 10));
         Iterator iterator = withItItems.iterator();

         while(iterator.hasNext()) {
            normalizedWithIt.add(StringOps.trimEnd(StringOps.trim((String)iterator.next()).toString(), '/'));
         }

         ArrayList packageHits = new ArrayList();
         int size = normalizedWithIt.size();
         for (int index = 0; index < size; index++) {
            Object relay = normalizedWithIt.get(index);
            if (directory.contains((String)relay)) {
               packageHits.add(relay);
            }
         }

         List packageRelays = CollectionsKt2.sorted(packageHits);
         // dmRelays is not null-checked, unlike onPackage and withIt.
         Iterable dmItems = (Iterable)dmRelays;
         ArrayList normalizedDm = new ArrayList(CollectionSizes.collectionSizeOrDefault(dmItems, 10));
         for (String relay : (Iterable<String>)dmItems) {
            normalizedDm.add(StringOps.trimEnd(StringOps.trim(relay).toString(), '/'));
         }

         ArrayList dmHits = new ArrayList();
         int dmSize = normalizedDm.size();
         for (int index = 0; index < dmSize; index++) {
            Object relay = normalizedDm.get(index);
            if (directory.contains((String)relay)) {
               dmHits.add(relay);
            }
         }

         List dmOn = CollectionsKt2.sorted(dmHits);
         String keyPackage = packageRelays.isEmpty() ? "KeyPackage NOT on its relays"
               : "KeyPackage on ".concat(CollectionsKt2.joinToString(packageRelays, null, null, null, null, 63));
         String dm = !hasKind10050
               ? "no kind 10050 (DM inbox list) exists, so White Noise refuses the invite: set DM relays in Settings"
               : dmOn.isEmpty() ? "kind 10050 NOT on its relays"
               : "kind 10050 on ".concat(CollectionsKt2.joinToString(dmOn, null, null, null, null, 63));
         // Result shape: "<prefix> (looks only at <sorted directory>): <KeyPackage part>; <DM
         // part>".
         StringBuilder builder = new StringBuilder("White Noise (looks only at ");
         builder.append(CollectionsKt2.joinToString(CollectionsKt2.sorted((Iterable)directory), null, null, null, null, 63));
         builder.append("): ");
         builder.append(keyPackage);
         builder.append("; ");
         builder.append(dm);
         return builder.toString();
      }
   }
}
