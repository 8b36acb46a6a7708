/*
 * Holds the suspended locals of ListSyncManager.fetchMatches so that the call can continue where
 * it stopped after resuming.
 */
package unnamed;

import java.util.List;

public final class SuspendResumeState extends jq0 {
   public int label;

   public final ListSyncManager owner;
   public Object result;
   public qq1 delegate;
   public String firstArg;
   public String secondArg;
   public PrivacySettings settings;
   public String thirdArg;
   public List items;
   public wb1 lock;
   public boolean hasFailed;

   public SuspendResumeState(ListSyncManager owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sets the top bit of label before calling fetchMatches again with this object, so the call
      // can tell a resumption from a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchMatches(false, null, this);
   }
}
