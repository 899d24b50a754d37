package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map kept as a doubly linked list. Lookups scan from head, so findEntry,
 * putIfAbsent and remove take time linear in size.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

  // Iterators registered here are told about removed nodes so they can keep going
  public WeakHashMap<RemovalListener<K, V>, Boolean> observers = new WeakHashMap<>();

  /**
   * Immutable entry. equals and hashCode use both key and value, so null keys or values throw
   * NullPointerException there.
   */
  public static final class Node<K, V> implements Map.Entry<K, V> {

    public final K key;

    public final V value;

    public Node<K, V> prev;

    public Node<K, V> next;

    public Node(K key, V value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node node = (Node) o;
        return key.equals(node.key) && value.equals(node.value);
      }
      return false;
    }

    @Override
    public final K getKey() {
      return key;
    }

    @Override
    public final V getValue() {
      return value;
    }

    @Override
    public final int hashCode() {
      return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final V setValue(V v) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
      return key + "=" + value;
    }
  }

  public Node<K, V> head;

  public Node<K, V> tail;

  public int size = 0;

  /**
   * Returns the first node whose key equals the argument, or null. Stored keys must be non-null
   * because equals is called on them.
   */
  public Node<K, V> findEntry(K key) {
    Node<K, V> entry = head;
    while (entry != null && !entry.key.equals(key)) {
      entry = entry.next;
    }
    return entry;
  }

  public final IterableMap<K, V>.RemovableIterator iteratorWithRemoval() {
    RemovableIterator it = new RemovableIterator();
    observers.put(it, Boolean.FALSE);
    return it;
  }

  /**
   * current is the node last returned, and atStart means nothing has been returned yet.
   */
  public final class RemovableIterator implements Iterator, RemovalListener<K, V> {
    public Node<K, V> current;
    public boolean atStart = true;

    /**
     * Must run before the node is unlinked, because it reads current.prev. Stepping back makes the
     * next call return the removed node's successor. With no predecessor it restarts at the new
     * head.
     */
    @Override
    public final void onRemoved(Node<K, V> node) {
      if (node == current) {
        current = current.prev;
        atStart = current == null;
      }
    }

    @Override
    public final boolean hasNext() {
      return atStart ? head != null : current != null && current.next != null;
    }

    @Override
    public final Object next() {
      if (atStart) {
        atStart = false;
        current = head;
      } else {
        current = current != null ? current.next : null;
      }
      return current;
    }
  }

  /**
   * No duplicate check here; putIfAbsent is the path that keeps keys unique.
   */
  public final Node<K, V> append(K key, V value) {
    Node<K, V> newEntry = new Node<>(key, value);
    size++;
    if (tail == null) {
      head = newEntry;
      tail = newEntry;
      return newEntry;
    }
    tail.next = newEntry;
    newEntry.prev = tail;
    tail = newEntry;
    return newEntry;
  }

  /**
   * An existing value is returned unchanged and not replaced; null means the pair was appended.
   */
  public V putIfAbsent(K key, V v) {
    Node<K, V> entry = findEntry(key);
    if (entry != null) {
      return entry.value;
    }
    append(key, v);
    return null;
  }

  public V remove(K key) {
    Node<K, V> entry = findEntry(key);
    if (entry == null) {
      return null;
    }
    size--;
    // Listeners are notified before unlinking because they read the node's prev and next links,
    // which are cleared below.
    if (!observers.isEmpty()) {
      for (Map.Entry<RemovalListener<K, V>, Boolean> listener : observers.entrySet()) {
        listener.getKey().onRemoved(entry);
      }
    }
    Node<K, V> prev = entry.prev;
    if (prev != null) {
      prev.next = entry.next;
    } else {
      head = entry.next;
    }

    Node<K, V> next = entry.next;
    if (next != null) {
      next.prev = prev;
    } else {
      tail = prev;
    }
    entry.next = null;
    entry.prev = null;
    return entry.value;
  }

  /**
   * Order-sensitive: the same pairs in a different order compare unequal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IterableMap)) {
      return false;
    }
    IterableMap mine = (IterableMap) obj;
    if (this.size != mine.size) {
      return false;
    }
    Iterator<Map.Entry<K, V>> iterator1 = iterator();
    Iterator iterator2 = mine.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      Map.Entry<K, V> next1 = iterator1.next();
      Object next2 = iterator2.next();
      if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
        return false;
      }
    }
    return !iterator1.hasNext() && !iterator2.hasNext();
  }

  @Override
  public final int hashCode() {
    // A sum of entry hashes, so equal maps always give the same hash.
    int h = 0;
    Iterator<Map.Entry<K, V>> i = iterator();
    while (i.hasNext()) h += i.next().hashCode();
    return h;
  }

  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    // Each iterator is registered so that removals during iteration keep its cursor valid.
    AscendingIterator ascendingIterator = new AscendingIterator(head, tail);
    observers.put(ascendingIterator, Boolean.FALSE);
    return ascendingIterator;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("[");
    Iterator<Map.Entry<K, V>> iterator = iterator();
    while (iterator.hasNext()) {
      sb.append(iterator.next().toString());
      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }
    return sb.append("]").toString();
  }

  public interface RemovalListener<K, V> {
    void onRemoved(Node<K, V> node);
  }

  /**
   * Visits from next through last inclusive. The bound is fixed at creation, so nodes appended
   * later are not visited.
   */
  public static abstract class NodeIterator<K, V> implements Iterator, RemovalListener<K, V> {
    public Node<K, V> last;
    public Node<K, V> next;

    public NodeIterator(Node<K, V> firstNode, Node<K, V> lastNode) {
      last = lastNode;
      next = firstNode;
    }

    @Override
    public final void onRemoved(Node<K, V> node) {
      // The removed node is both cursor and bound, so the range is finished.
      if (last == node && node == next) {
        last = null;
        next = null;
      }
      if (last == node) {
        // Shrinks the bound onto its neighbour so the iterator never stops on a detached node.
        last = retreat(last);
      }
      if (next == node) {
        // Moves the cursor past the removed node, or ends the walk if that node was the bound.
        next = next == last || last == null ? null : advance(next);
      }
    }

    @Override
    public final boolean hasNext() {
      return next != null;
    }

    @Override
    public final Object next() {
      Node node = next;
      next = next == last || last == null ? null : advance(next);
      return node;
    }

    public abstract Node<K, V> retreat(Node<K, V> node);

    public abstract Node<K, V> advance(Node<K, V> node);
  }

  public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
    public AscendingIterator(Node<K, V> firstNode, Node<K, V> lastNode) {
      super(firstNode, lastNode);
    }

    @Override
    public final Node<K, V> retreat(Node<K, V> node) {
      return node.prev;
    }

    @Override
    public final Node<K, V> advance(Node<K, V> node) {
      return node.next;
    }
  }

  /**
   * Walks prev links, so it should be built with (tail, head).
   */
  public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
    public DescendingIterator(Node<K, V> firstNode, Node<K, V> lastNode) {
      super(firstNode, lastNode);
    }

    @Override
    public final Node<K, V> retreat(Node<K, V> node) {
      return node.next;
    }

    @Override
    public final Node<K, V> advance(Node<K, V> node) {
      return node.prev;
    }
  }
}
