/*
 * Records the adapter lookups made for one Moshi instance on the current thread. A stack of
 * LookupEntry values follows nested lookups, so failures can report the path that led to them, and
 * a list collects the adapters created along the way. When the outermost lookup pops, the chain
 * clears Moshi's thread-local and can publish those adapters to the shared cache.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class AdapterLookupChain {
   public boolean stackAttached;
   public final Moshi moshi;
   public final ArrayList lookups = new ArrayList();
   public final ArrayDeque stack = new ArrayDeque();

   public AdapterLookupChain(Moshi moshi) {
      this.moshi = moshi;
   }

   /**
    * The stack is added to only the first time, so an exception rethrown through outer lookups is
    * not annotated again. A lone unnamed entry adds nothing useful, so the exception is returned
    * as it is.
    */
   public final IllegalArgumentException withLookupStack(IllegalArgumentException ex) {
      if (this.stackAttached) {
         return ex;
      } else {
         this.stackAttached = true;
         if (this.stack.size() == 1 && ((LookupEntry) this.stack.getFirst()).name == null) {
            return ex;
         } else {
            StringBuilder message = new StringBuilder(ex.getMessage());
            // The walk runs from the newest entry back to the oldest, so the innermost lookup is
            // listed first.
            Iterator iter = this.stack.descendingIterator();

            while(iter.hasNext()) {
               LookupEntry entry = (LookupEntry) iter.next();
               message.append("\nfor ").append(entry.type);
               if (entry.name != null) {
                  message.append(' ').append(entry.name);
               }
            }

            return new IllegalArgumentException(message.toString(), ex);
         }
      }
   }

   public final void pop(boolean updateCache) {
      this.stack.removeLast();
      // Clean-up waits until the outermost lookup finishes, because nested pops still need the
      // same chain.
      if (this.stack.isEmpty()) {
         this.moshi.lookupChainThreadLocal.remove();
         if (updateCache) {
            Map cache = this.moshi.adapterCache;
            // Cache writes hold the cache's lock so that each put and its possible restore happen
            // as one step.
            synchronized(cache) {
               int i = 0;

               for(int limit = this.lookups.size(); i < limit; ++i) {
                  LookupEntry entry = (LookupEntry) this.lookups.get(i);
                  JsonAdapter existing = (JsonAdapter) this.moshi.adapterCache.put(entry.cacheKey, entry.adapter);
                  // An adapter cached meanwhile wins over the one from this lookup
                  if (existing != null) {
                     entry.adapter = existing;
                     this.moshi.adapterCache.put(entry.cacheKey, existing);
                  }
               }

            }
         }
      }
   }
}
