/*
 * JPA static metamodel for Report, adding its name and localized name-list attributes to those
 * inherited from Resource_.
 */
package nc.core.report.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.baseDb.entity.StringValue;

@StaticMetamodel(Report.class)
public abstract class Report_ extends Resource_ {
    /**
     * These static attributes are null here and are set by the JPA provider when the persistence
     * unit starts.
     */
    public static volatile SingularAttribute<Report, String> name;
    public static volatile ListAttribute<Report, StringValue> nameList;

    public static final String NAME = "name";
    public static final String NAME_LIST = "nameList";

}
