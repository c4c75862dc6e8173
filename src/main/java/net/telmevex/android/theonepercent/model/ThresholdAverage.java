/*
 * Holds six text values as a plain data object that is read and written only through paired
 * getters and setters, with no parsing, validation or derived state. Each field starts as null and
 * keeps whatever string was last set, including null or empty text, so callers must convert any
 * numeric content themselves.
 */
package net.telmevex.android.theonepercent.model;

public class ThresholdAverage {

    private String percentageThreshold;
    private String incomeThreshold;
    private String incomeGroups;
    private String numberOfFamilies;
    private String averageIncome;
    /**
     * Any string may be stored here, and nothing in the class ties it to the other five fields.
     */
    private String tableOrigin;

    public String getPercentageThreshold() {
        return percentageThreshold;
    }

    public void setPercentageThreshold(String percentageThreshold) {
        this.percentageThreshold = percentageThreshold;
    }

    public String getIncomeThreshold() {
        return incomeThreshold;
    }

    public void setIncomeThreshold(String incomeThreshold) {
        this.incomeThreshold = incomeThreshold;
    }

    public String getIncomeGroups() {
        return incomeGroups;
    }

    public void setIncomeGroups(String incomeGroups) {
        this.incomeGroups = incomeGroups;
    }

    public String getNumberOfFamilies() {
        return numberOfFamilies;
    }

    public void setNumberOfFamilies(String numberOfFamilies) {
        this.numberOfFamilies = numberOfFamilies;
    }

    public String getAverageIncome() {
        return averageIncome;
    }

    public void setAverageIncome(String averageIncome) {
        this.averageIncome = averageIncome;
    }

    public String getTableOrigin() {
        return tableOrigin;
    }

    public void setTableOrigin(String tableOrigin) {
        this.tableOrigin = tableOrigin;
    }
}
