package unnamed;

public interface TextFilter {
    Object getResult();

    /**
     * start and end bound the part of charSequence checked against the coverage table.
     */
    boolean accepts(CharSequence charSequence, int start, int end, ss5 coverageTable);
}
