// Stand-in for the BidMachine SDK's protobuf Monitor messages (not served): empty messages with their defaults.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

/**
 * Each message here is created empty and has no builder or parser, so has-methods answer false,
 * getters give zero, false, empty strings or empty lists, and sub-message getters a fresh empty
 * instance on each call; protobuf instead returns one shared default instance for an unset
 * sub-message, and the values that were sent once a message is parsed.
 */
public final class Monitor {
    public enum Operator { IN, NOT_IN, EQ, NEQ, EXISTS, NOT_EXISTS, GREATER_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL }

    public enum MissingBehavior { PASS, FAIL }

    public static final class StringValue {
        public String getValue() {
            return "";
        }
    }

    public static final class BoolValue {
        public boolean getValue() {
            return false;
        }
    }

    public static final class Int32Value {
        public int getValue() {
            return 0;
        }
    }

    public static final class Int64Value {
        public long getValue() {
            return 0L;
        }
    }

    public static final class Value {
        public enum KindCase { STRING_VALUE, BOOL_VALUE, INT_VALUE, DOUBLE_VALUE, KIND_NOT_SET }

        /**
         * Always KIND_NOT_SET, so code that switches on the kind takes its not-set branch; a
         * protobuf Value returns the case of the oneof field it holds.
         */
        public KindCase getKindCase() {
            return KindCase.KIND_NOT_SET;
        }

        public String getStringValue() {
            return "";
        }

        public boolean getBoolValue() {
            return false;
        }

        public long getIntValue() {
            return 0L;
        }

        public double getDoubleValue() {
            return 0.0;
        }
    }

    public static final class Rule {
        public int getPathCount() {
            return 0;
        }

        public List<String> getPathList() {
            return Collections.emptyList();
        }

        /**
         * Fixed at IN here; a protobuf Rule returns the operator it was sent, or its enum's first
         * constant when the field is unset.
         */
        public Operator getOp() {
            return Operator.IN;
        }

        public MissingBehavior getMissing() {
            return MissingBehavior.PASS;
        }

        public List<Value> getValuesList() {
            return Collections.emptyList();
        }
    }

    public static final class ExpressionList {
        public int getItemsCount() {
            return 0;
        }

        public FilterExpression getItems(int index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    public static final class FilterExpression {
        public enum NodeCase { ALL, ANY, RULE, NODE_NOT_SET }

        public NodeCase getNodeCase() {
            return NodeCase.NODE_NOT_SET;
        }

        public boolean hasAll() {
            return false;
        }

        public ExpressionList getAll() {
            return new ExpressionList();
        }

        public boolean hasAny() {
            return false;
        }

        public ExpressionList getAny() {
            return new ExpressionList();
        }

        public boolean hasRule() {
            return false;
        }

        public Rule getRule() {
            return new Rule();
        }
    }

    public static final class FilterHolder {
        public boolean hasExpr() {
            return false;
        }

        public FilterExpression getExpr() {
            return new FilterExpression();
        }
    }

    public static final class ImpExtension {
        public boolean hasIaaQuery() {
            return false;
        }

        public StringValue getIaaQuery() {
            return new StringValue();
        }

        public boolean hasTtlSeconds() {
            return false;
        }

        public Int64Value getTtlSeconds() {
            return new Int64Value();
        }
    }

    public static final class GenExtension {
        public boolean hasConfig() {
            return false;
        }

        public StringValue getConfig() {
            return new StringValue();
        }
    }

    public static final class Configuration {
        public StringValue getName() {
            return new StringValue();
        }

        public StringValue getUrl() {
            return new StringValue();
        }

        public Int32Value getBatchSize() {
            return new Int32Value();
        }

        public Int64Value getInterval() {
            return new Int64Value();
        }

        public boolean hasShouldReport() {
            return false;
        }

        public BoolValue getShouldReport() {
            return new BoolValue();
        }

        public boolean hasFilter() {
            return false;
        }

        public FilterHolder getFilter() {
            return new FilterHolder();
        }

        public boolean hasImpExtension() {
            return false;
        }

        public ImpExtension getImpExtension() {
            return new ImpExtension();
        }

        public boolean hasGenExtension() {
            return false;
        }

        public GenExtension getGenExtension() {
            return new GenExtension();
        }
    }
}
