package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Ratchet tree stored as a flat array where index i is a node in the tree.
 * Leaf nodes are at even indices (leaf i is at index 2*i).
 * Parent nodes are at odd indices.
 *
 * Nodes are laid out as an array-based binary tree.
 */
public final class RatchetTree {
  // The tree as a mutable list of nullable nodes indexed by array position
  public final ArrayList<AbstractNode> nodes;
  /**
   * The full tree spans 2*leafCount-1 nodes, but nodes may be shorter, since getNode treats any
   * missing index as blank.
   */
  public int leafCount;

  // Creates an empty ratchet tree for the given number of leaves.
  public RatchetTree(final int leafCount) {
    this.nodes = new ArrayList<>();
    this.leafCount = leafCount;
    // A non-positive leafCount leaves the list empty. Otherwise every node starts blank, e.g. 4
    // leaves give 7 null entries.
    if (leafCount > 0) {
      final int size;
      if (leafCount <= 0) {
        Errors.requirementError("leafCount must be positive");
        throw null;
      }
      size = (leafCount * 2) - 1;
      for (int i = 0; i < size; i++) {
        this.nodes.add(null);
      }
    }
  }

  // Adds a leaf to the tree, ensuring encryption key uniqueness.
  public int addLeaf(final LeafKey encryptionKey) {
    final int leafCount = this.leafCount;
    // Rejects a key whose encryptionKey bytes match any existing leaf's, compared by content
    // rather than by reference.
    for (int i = 0; i < leafCount; i++) {
      if (i != -1) {
        final LeafKey other = this.getLeafKey(i);
        if (other != null && Arrays.equals(other.encryptionKey, encryptionKey.encryptionKey)) {
          Errors.argumentError(HashUtils.surround(i, "Duplicate encryption key: leaf ", " already uses this key"));
          return 0;
        }
      }
    }
    // first leaf slot without a key, if any
    final IntSpanIterator iterator = SnapshotStateKt.until(0, this.leafCount).iterator();
    Object element;
    do {
      if (!iterator.hasMore) {
        element = null;
        break;
      }
      element = iterator.next();
    }
    while (this.getLeafKey(((Number) element).intValue()) != null);
    final Integer freeLeaf = (Integer) element;
    final int newLeafIndex;
    // A blank slot is reused. Only when every slot is taken does the tree grow by one leaf, e.g. 3
    // full leaves (5 nodes) become 4 leaves padded to 7 nodes.
    if (freeLeaf != null) {
      newLeafIndex = freeLeaf;
    } else {
      newLeafIndex = this.leafCount;
      this.leafCount = newLeafIndex + 1;
      if (this.leafCount > 0) {
        final int size = (this.leafCount * 2) - 1;
        while (this.nodes.size() < size) {
          this.nodes.add(null);
        }
      } else {
        Errors.requirementError("leafCount must be positive");
        return 0;
      }
    }
    this.setLeafKey(newLeafIndex, encryptionKey);
    // Each set parent on the new leaf's direct path gets the new index appended to its unmerged
    // leaves. Blank parents stay blank.
    final ArrayList affected = ComposeUiHelpers2.directPath(newLeafIndex, this.leafCount);
    for (final Object item : affected) {
      final int nodeIdx = ((Number) item).intValue();
      final AbstractNode node = this.getNode(nodeIdx);
      final ParentElement pn = node instanceof ParentElement ? (ParentElement) node : null;
      if (pn == null) {
        continue;
      }
      final ParentNode p = pn.parentNode;
      if (p == null) {
        continue;
      }
      this.setParentNode(nodeIdx, ParentNode.copy$default(p, null, CollectionsKt2.plusElement(p.unmergedLeaves, newLeafIndex), 3));
    }
    // This is a leaf index, not a node index; the node sits at twice it.
    return newLeafIndex;
  }

  // Writes the nodes up to the last non-blank one, each prefixed with a presence byte.
  public void encode(final CborBuffer out) {
    final int leafCount = this.leafCount;
    final int width;
    if (leafCount > 0) {
      if (leafCount <= 0) {
        Errors.requirementError("leafCount must be positive");
        return;
      }
      width = leafCount * 2 - 1;
    } else {
      width = 0;
    }
    int last;
    // skip trailing blank nodes
    for (last = width - 1; last >= 0 && getNode(last) == null; last--) {}
    // Trailing blanks are dropped, so [L, blank, L, blank, blank] writes three entries: 1 L, 0, 1
    // L. An empty or all-blank tree writes an empty node block.
    final int count = last + 1;
    final CborBuffer nodesBuf = new CborBuffer('\0', 3);
    for (int i = 0; i < count; i++) {
      final Encodable node = getNode(i);
      if (node != null) {
        nodesBuf.writeUint8(1);
        node.encode(nodesBuf);
      } else {
        nodesBuf.writeUint8(0);
      }
    }
    out.writeVarBytes(nodesBuf.toByteArray());
  }

  // Returns the direct path nodes of a leaf whose copath nodes cover any leaves, paired with those copath nodes.
  public PairValue getResolution(final int leafIndex) {
    final ArrayList ancestors = ComposeUiHelpers2.directPath(leafIndex, this.leafCount);
    final int leafCount = this.leafCount;
    if (leafCount > 0) {
      if (leafIndex >= 0 && leafIndex < leafCount) {
        int myNode = leafIndex * 2;
        if (leafCount <= 0) {
          Errors.requirementError("leafCount must be positive");
          return null;
        }
        final int width = leafCount * 2 - 1;
        final int root = ComposeUiHelpers2.root(leafCount);
        final ArrayList copath = new ArrayList<>();
        // Walks from the leaf's node up to the root, collecting the other child of each parent.
        // With 4 leaves, leaf 0 (node 0) gets copath [2, 5].
        for (; myNode != root; myNode = ComposeUiHelpers2.parent(myNode, width)) {
          final int parent = ComposeUiHelpers2.parent(myNode, width);
          int sibling = ComposeUiHelpers2.left(parent);
          final int right = ComposeUiHelpers2.right(parent);
          if (myNode == sibling) {
            sibling = right;
          }
          copath.add(Integer.valueOf(sibling));
        }
        final ArrayList filteredU = new ArrayList<>();
        final ArrayList filteredV = new ArrayList<>();
        // Pairs ancestors[i] with copath[i], so directPath must return one entry per copath entry
        // in the same leaf-upward order.
        final int size = ancestors.size();
        for (int i = 0; i < size; i++) {
          // Drops pairs whose copath subtree has an empty resolution.
          if (!getLeaves(((Number) copath.get(i)).intValue()).isEmpty()) {
            filteredU.add(ancestors.get(i));
            filteredV.add(copath.get(i));
          }
        }
        return new PairValue(filteredU, filteredV);
      } else {
        Errors.argumentError(FormatUtils.concat("leafIndex ", leafIndex, " out of range [0, ", leafCount, ")"));
        return null;
      }
    }
    Errors.argumentError(HashUtils.prefixed(leafCount, "leafCount must be positive, got "));
    return null;
  }

  // Gets the key data of a leaf, or null if the leaf is blank or out of range.
  public LeafKey getLeafKey(final int leafIndex) {
    if (leafIndex < 0 || leafIndex >= this.leafCount) {
      return null;
    }
    final AbstractNode node = this.getNode(leafIndex * 2);
    if (node == null) {
      return null;
    }
    final LeafNode ln = node instanceof LeafNode ? (LeafNode) node : null;
    if (ln == null) {
      return null;
    }
    return ln.leafKey;
  }

  // gets a node from the tree by index, returning null if out of bounds
  public AbstractNode getNode(final int index) {
    if (index < 0 || index >= nodes.size()) {
      return null;
    }
    return nodes.get(index);
  }

  // computes the hash of a node, leaving out the given leaf indices
  public byte[] computeFilteredHash(final int nodeIndex, final Set<Integer> excluded) {
    // Must keep the byte layout of computeNodeHash. The only differences are that excluded leaves
    // hash as blank and are removed from parents' unmerged lists.
    if (nodeIndex % 2 == 0) {
      final int leafIndex = ComposeUiHelpers2.leafIndexOf(nodeIndex);
      final CborBuffer leafBuf = new CborBuffer('\0', 3);
      // leaf index followed by the optional leaf
      leafBuf.writeUint8(1); // kind = leaf
      leafBuf.writeUint32(leafIndex);
      AbstractNode node = null;
      final AbstractNode current = getNode(nodeIndex);
      // Exclusion is by leaf index, not node index.
      if (!excluded.contains(leafIndex)) {
        node = current;
      }
      // Even indices are assumed to hold LeafNode; any other type throws ClassCastException at the
      // cast.
      if (node != null) {
        leafBuf.writeUint8(1);
        ((LeafNode) node).leafKey.encode(leafBuf);
      } else {
        leafBuf.writeUint8(0);
      }
      final HashFunction hashFunction = HashFunctions.DEFAULT;
      return Digests.hash(leafBuf.toByteArray());
    }
    // Parent node with filtered unmerged leaves
    final byte[] leftHash = computeFilteredHash(ComposeUiHelpers2.left(nodeIndex), excluded);
    final byte[] rightHash = computeFilteredHash(ComposeUiHelpers2.right(nodeIndex), excluded);
    final CborBuffer parentBuf = new CborBuffer('\0', 3);
    parentBuf.writeUint8(2); // kind = parent
    final AbstractNode node = getNode(nodeIndex);
    if (node != null) {
      parentBuf.writeUint8(1);
      final ParentNode parentNode = ((ParentElement) node).parentNode;
      final Iterable unmerged = parentNode.unmergedLeaves;
      final ArrayList kept = new ArrayList<>();
      for (final Object leafIdx : unmerged) {
        if (!excluded.contains(((Number) leafIdx).intValue())) {
          kept.add(leafIdx);
        }
      }
      // Only the unmerged list is filtered. The parent itself is still written as present.
      ParentNode.copy$default(parentNode, null, kept, 3).encode(parentBuf);
    } else {
      parentBuf.writeUint8(0);
    }
    parentBuf.writeVarBytes(leftHash);
    parentBuf.writeVarBytes(rightHash);
    final HashFunction hashFunction = HashFunctions.DEFAULT;
    return Digests.hash(parentBuf.toByteArray());
  }

  // exports the node's current key bytes, if any
  public byte[] getNodeKeyBytes(final int nodeIndex) {
    // Returns null for blank or out-of-range nodes.
    final AbstractNode node = getNode(nodeIndex);
    if (node instanceof ParentElement) {
      return ((ParentElement) node).parentNode.keyBytes;
    }
    if (!(node instanceof LeafNode)) {
      return null;
    }
    return ((LeafNode) node).leafKey.keyBytes;
  }

  // returns the indices of the parent nodes that are set
  public ArrayList getParentNodes() {
    final int leafCount = this.leafCount;
    if (leafCount <= 0) {
      Errors.requirementError("leafCount must be positive");
      return null;
    }
    // Scans the full width, e.g. 4 leaves give indices 0..6, and only odd 1, 3 and 5 can qualify.
    final IntSpan range = SnapshotStateKt.until(0, leafCount * 2 - 1);
    final ArrayList destination = new ArrayList<>();
    final IntSpanIterator iterator = range.iterator();
    while (iterator.hasMore) {
      final Object element = iterator.next();
      final int i = ((Number) element).intValue();
      if (i % 2 != 0 && getNode(i) instanceof ParentElement) {
        destination.add(element);
      }
    }
    return destination;
  }

  // gets the node indices below a node that hold leaves
  public List getLeaves(final int nodeIndex) {
    // A set node yields itself plus its unmerged leaves as node indices (leaf 1 becomes node 2),
    // e.g. set parent 3 with unmerged [1] gives [3, 2]. A blank leaf yields nothing. A blank
    // parent yields its children's results, left first.
    final AbstractNode node = getNode(nodeIndex);
    if (node != null) {
      final ArrayList result = CollectionUtil.mutableListOf(new Integer[]{nodeIndex});
      if (node instanceof ParentElement) {
        for (final Object leafIdx : ((ParentElement) node).parentNode.unmergedLeaves) {
          result.add(Integer.valueOf(((Number) leafIdx).intValue() * 2));
        }
      }
      return result;
    }
    if (nodeIndex % 2 == 0) {
      return EmptyLists.INSTANCE;
    }
    return CollectionsKt2.plusList(getLeaves(ComposeUiHelpers2.left(nodeIndex)), getLeaves(ComposeUiHelpers2.right(nodeIndex)));
  }

  // gets the node indices below a node that hold leaves, excluding the given leaf indices
  public List getLeavesExcluding(final int nodeIndex, final Set<Integer> excluded) {
    final AbstractNode node = getNode(nodeIndex);
    // Excluded leaves drop out whether set or unmerged, but a set parent is always kept.
    if (nodeIndex % 2 == 0) {
      final int leafIndex = ComposeUiHelpers2.leafIndexOf(nodeIndex);
      if (node != null && !excluded.contains(leafIndex)) {
        return CollectionUtil.listOf(nodeIndex);
      }
      return EmptyLists.INSTANCE;
    }
    if (node != null) {
      final ArrayList result = CollectionUtil.mutableListOf(new Integer[]{nodeIndex});
      if (node instanceof ParentElement) {
        for (final Object item : ((ParentElement) node).parentNode.unmergedLeaves) {
          final int leafIdx = ((Number) item).intValue();
          if (excluded.contains(leafIdx)) {
            continue;
          }
          result.add(Integer.valueOf(leafIdx * 2));
        }
      }
      return result;
    }
    return CollectionsKt2.plusList(getLeavesExcluding(ComposeUiHelpers2.left(nodeIndex), excluded), getLeavesExcluding(ComposeUiHelpers2.right(nodeIndex), excluded));
  }

  // sets the key data of a leaf, growing the tree as needed
  public void setLeafKey(final int leafIndex, final LeafKey encryptionKey) {
    // Growing leafCount to leafIndex+1 pads nodes to 2*leafIndex+1 entries, which is exactly the
    // new width. For example, leaf 5 gives 6 leaves and 11 nodes. A lower index never shrinks
    // anything.
    if (leafIndex >= leafCount) {
      leafCount = leafIndex + 1;
    }
    final int nodeIndex = leafIndex * 2;
    while (nodes.size() <= nodeIndex) {
      nodes.add(null);
    }
    final AbstractNode node;
    // A null key blanks the slot but keeps leafCount.
    if (encryptionKey != null) {
      node = new LeafNode(encryptionKey);
    } else {
      node = null;
    }
    nodes.set(nodeIndex, node);
  }

  // sets the parent node state
  public void setParentNode(final int nodeIndex, final ParentNode parentNode) {
    // Only odd indices pass. A negative odd index gives -1 under Java's remainder, so it is
    // rejected too.
    if (nodeIndex % 2 != 1) {
      Errors.argumentError(HashUtils.surround(nodeIndex, "Node ", " is not a parent index"));
      return;
    }
    while (nodes.size() <= nodeIndex) {
      nodes.add(null);
    }
    final AbstractNode node;
    if (parentNode != null) {
      node = new ParentTreeNode(parentNode);
    } else {
      node = null;
    }
    nodes.set(nodeIndex, node);
  }

  // calculates the root hash of the tree
  public byte[] getRootHash() {
    int count = leafCount;
    int rootIdx = 0;
    // The root index is 2^levels - 1, with levels = ceil(log2 leafCount): 4 leaves give root 3,
    // and 5 leaves give 7. With 0 or 1 leaf the root is node 0.
    if (count > 1) {
      // number of levels above the leaves
      int levels = 0;
      if (((count - 1) & count) == 0) {
        while (count > 1) {
          count >>= 1;
          levels++;
        }
      } else {
        while (count > 1) {
          count >>= 1;
          levels++;
        }
        levels++;
      }
      rootIdx = (1 << levels) - 1;
    }
    return computeNodeHash(rootIdx);
  }

  // computes the hash of a node in the tree
  public byte[] computeNodeHash(final int nodeIndex) {
    // The leaf preimage is kind byte 1, a uint32 leaf index, a presence byte, then the key. The
    // kind byte keeps leaf and parent preimages distinct, and changing any field or its order
    // changes every root hash.
    if (nodeIndex % 2 == 0) {
      final int leafIndex = ComposeUiHelpers2.leafIndexOf(nodeIndex);
      final CborBuffer leafBuf = new CborBuffer('\0', 3);
      // leaf index followed by the optional leaf
      leafBuf.writeUint8(1); // kind = leaf
      leafBuf.writeUint32(leafIndex);
      final AbstractNode node = getNode(nodeIndex);
      if (node != null) {
        leafBuf.writeUint8(1);
        ((LeafNode) node).leafKey.encode(leafBuf);
      } else {
        leafBuf.writeUint8(0);
      }
      final HashFunction hashFunction = HashFunctions.DEFAULT;
      return Digests.hash(leafBuf.toByteArray());
    }
    // Parent node: optional parent followed by both child hashes
    final byte[] leftHash = computeNodeHash(ComposeUiHelpers2.left(nodeIndex));
    final byte[] rightHash = computeNodeHash(ComposeUiHelpers2.right(nodeIndex));
    final CborBuffer parentBuf = new CborBuffer('\0', 3);
    parentBuf.writeUint8(2); // kind = parent
    final AbstractNode node = getNode(nodeIndex);
    if (node != null) {
      parentBuf.writeUint8(1);
      ((ParentElement) node).parentNode.encode(parentBuf);
    } else {
      parentBuf.writeUint8(0);
    }
    parentBuf.writeVarBytes(leftHash);
    parentBuf.writeVarBytes(rightHash);
    final HashFunction hashFunction = HashFunctions.DEFAULT;
    return Digests.hash(parentBuf.toByteArray());
  }

  // gets the unmerged leaf indices for a node
  public Set getUnmergedLeaves(final int nodeIndex) {
    // Leaves, blank nodes and out-of-range indices all give an empty set.
    final AbstractNode node = getNode(nodeIndex);
    Set unmergedLeavesSet = null;
    final ParentElement pnd = node instanceof ParentElement ? (ParentElement) node : null;
    if (pnd != null) {
      final ParentNode pn = pnd.parentNode;
      if (pn != null) {
        unmergedLeavesSet = CollectionsKt2.toSet(pn.unmergedLeaves);
      }
    }
    if (unmergedLeavesSet == null) {
      return EmptySets.INSTANCE;
    }
    return unmergedLeavesSet;
  }

  // The spellings the MLS validators, builder and UpdatePath code call.

  // The leaf at leafIndex as the leaf node the tree holds, or null when blank.
  public LeafNode leafAt(final int leafIndex) {
    final AbstractNode node = getNode(leafIndex * 2);
    return node instanceof LeafNode ? (LeafNode) node : null;
  }

  public void setLeaf(final int leafIndex, final LeafNode leaf) {
    setLeafKey(leafIndex, leaf == null ? null : leaf.leafKey);
  }

  /** The tree hash of the subtree at a node (computeNodeHash), as the UpdatePath code names it. */
  public byte[] treeHash(final int nodeIndex) {
    return computeNodeHash(nodeIndex);
  }

  public byte[] treeHash() {
    return getRootHash();
  }

  public void setNode(final int nodeIndex, final ParentNode parentNode) {
    setParentNode(nodeIndex, parentNode);
  }

  public List resolution(final int nodeIndex) {
    return getLeaves(nodeIndex);
  }

  public PathInfo pathInfo(final int leafIndex) {
    final PairValue resolution = getResolution(leafIndex);
    return new PathInfo((List) resolution.first, (List) resolution.second);
  }

  /**
   * Uses the given list itself, not a copy, and leaves leafCount at 0. Methods that check ranges
   * against leafCount see no leaves until it is set.
   */
  public RatchetTree(final ArrayList nodes) {
    this.nodes = nodes;
  }
}
