/*
 * Abstract container node adding four untyped lists, each null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SvgContainer extends SvgBaseContainer {
    public ArrayList firstList;
    public ArrayList secondList;
    public ArrayList thirdList;
    public ArrayList fourthList;
}
