/*
 * Three filter choices over visibility: public entries only, private entries only, or both mixed.
 */
package unnamed;

public enum VisibilityFilter {

   PUBLIC_ONLY,
   PRIVATE_ONLY,
   MIXED;

}
